// Stand-in for Play services' binder stub base of its callback objects (not served), under the
// second name some callers extend: the same as StubBase.
package delegates;

public class RemoteStub extends StubBase {
    public RemoteStub() {
    }

    public RemoteStub(String descriptor) {
        super(descriptor);
    }
}
