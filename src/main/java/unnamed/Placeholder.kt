package unnamed

internal class Placeholder
