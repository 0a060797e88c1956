package unnamed;

public final class FragmentAttachForwarder implements AttachListener {
    public final HostFragment host;

    public FragmentAttachForwarder(HostFragment host) {
        this.host = host;
    }

    @Override
    public final void onAttachFragment(HostFragment fragment) {
        this.host.onAttachFragment(fragment);
    }
}
