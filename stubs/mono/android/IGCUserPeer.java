// Stand-in for the .NET for Android runtime's IGCUserPeer: what a Java peer offers the runtime's GC.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
