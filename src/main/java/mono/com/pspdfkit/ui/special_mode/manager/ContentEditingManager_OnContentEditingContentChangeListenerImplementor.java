/*
 * Bridges the PSPDFKit content-editing change listener to managed code in the Mono Android
 * runtime. Each listener method passes its arguments unchanged to a matching native method. Those
 * native methods are bound when the class loads, and the constructor activates a managed peer. A
 * reference list keeps Java objects reachable for the managed side.
 */
package mono.com.pspdfkit.ui.special_mode.manager;

public class ContentEditingManager_OnContentEditingContentChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.pspdfkit.ui.special_mode.manager.ContentEditingManager.OnContentEditingContentChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds one newline-terminated entry per native method, and the runtime binds each n_
		// method from these entries, so every native method declared below needs one.
		__md_methods = 
			"n_onContentChange:(Ljava/util/UUID;)V:GetOnContentChange_Ljava_util_UUID_Handler:PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager/IOnContentEditingContentChangeListener, PSPDFKit.Android\n" +
			"n_onContentSelectionChange:(Ljava/util/UUID;IIZ)V:GetOnContentSelectionChange_Ljava_util_UUID_IIZHandler:PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager/IOnContentEditingContentChangeListener, PSPDFKit.Android\n" +
			"n_onFinishEditingContentBlock:(Ljava/util/UUID;)V:GetOnFinishEditingContentBlock_Ljava_util_UUID_Handler:PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager/IOnContentEditingContentChangeListener, PSPDFKit.Android\n" +
			"n_onStartEditingContentBlock:(Ljava/util/UUID;)V:GetOnStartEditingContentBlock_Ljava_util_UUID_Handler:PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager/IOnContentEditingContentChangeListener, PSPDFKit.Android\n" +
			"";
		// Runs once at class load, so the bindings exist before any instance can forward a call.
		mono.android.Runtime.register ("PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingContentChangeListenerImplementor, PSPDFKit.Android", ContentEditingManager_OnContentEditingContentChangeListenerImplementor.class, __md_methods);
	}


	public ContentEditingManager_OnContentEditingContentChangeListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here; a subclass
		// instance skips this step.
		if (getClass () == ContentEditingManager_OnContentEditingContentChangeListenerImplementor.class) {
			mono.android.TypeManager.Activate ("PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingContentChangeListenerImplementor, PSPDFKit.Android", "", this, new java.lang.Object[] {  });
		}
	}

	public void onContentChange (java.util.UUID p0)
	{
		n_onContentChange (p0);
	}

	private native void n_onContentChange (java.util.UUID p0);


	/**
	 * Passes the block id, both ints and the flag through untouched; the Java side neither checks
	 * nor interprets them.
	 */
	public void onContentSelectionChange (java.util.UUID p0, int p1, int p2, boolean p3)
	{
		n_onContentSelectionChange (p0, p1, p2, p3);
	}

	private native void n_onContentSelectionChange (java.util.UUID p0, int p1, int p2, boolean p3);


	public void onFinishEditingContentBlock (java.util.UUID p0)
	{
		n_onFinishEditingContentBlock (p0);
	}

	private native void n_onFinishEditingContentBlock (java.util.UUID p0);


	public void onStartEditingContentBlock (java.util.UUID p0)
	{
		n_onStartEditingContentBlock (p0);
	}

	private native void n_onStartEditingContentBlock (java.util.UUID p0);

	/**
	 * Created lazily on the first add; objects held here stay reachable until the list is cleared.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated, and does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
