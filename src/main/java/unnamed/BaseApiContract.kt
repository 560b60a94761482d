package unnamed

interface BaseApiContract
