// Stand-in for the in-app messaging copy's protobuf-lite extension registry (it has no extensions), written from its callers.
package protolite;

public final class Registry {
}
