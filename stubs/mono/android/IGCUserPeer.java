package mono.android;

/** Stand-in of Xamarin's IGCUserPeer, which every Java peer of a managed object implements. */
public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
