package unnamed

interface CompositeElement : Element {
    interface Child : Element
}
