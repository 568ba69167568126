/*
 * Lets a .NET object running on Mono receive the content editing styling bar's display, prepare
 * and remove callbacks. At class load, the static block registers the managed type with a table
 * that binds each native method to its managed handler. Each public callback passes the bar
 * straight to its native counterpart. The constructor creates the managed partner object only for
 * this exact class. refList holds Java objects the managed side adds, keeping them reachable until
 * it clears them.
 */
package mono.com.pspdfkit.ui.contentediting;

public class ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.pspdfkit.ui.contentediting.ContentEditingStylingBar.OnContentEditingBarLifecycleListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry has four colon-separated fields: the native method name, its
		// JNI signature, the managed handler getter, and the managed invoker type.
		__md_methods = 
			"n_onDisplayContentEditingBar:(Lcom/pspdfkit/ui/contentediting/ContentEditingStylingBar;)V:GetOnDisplayContentEditingBar_Lcom_pspdfkit_ui_contentediting_ContentEditingStylingBar_Handler:Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar/IOnContentEditingBarLifecycleListenerInvoker, PSPDFKit.Android\n" +
			"n_onPrepareContentEditingBar:(Lcom/pspdfkit/ui/contentediting/ContentEditingStylingBar;)V:GetOnPrepareContentEditingBar_Lcom_pspdfkit_ui_contentediting_ContentEditingStylingBar_Handler:Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar/IOnContentEditingBarLifecycleListenerInvoker, PSPDFKit.Android\n" +
			"n_onRemoveContentEditingBar:(Lcom/pspdfkit/ui/contentediting/ContentEditingStylingBar;)V:GetOnRemoveContentEditingBar_Lcom_pspdfkit_ui_contentediting_ContentEditingStylingBar_Handler:Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar/IOnContentEditingBarLifecycleListenerInvoker, PSPDFKit.Android\n" +
			"";
		// This runs once when the class loads, so the bindings exist before any instance is
		// created or any callback arrives.
		mono.android.Runtime.register ("Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar+IOnContentEditingBarLifecycleListenerImplementor, PSPDFKit.Android", ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor.class, __md_methods);
	}


	public ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor ()
	{
		super ();
		// Subclasses skip this activation, so a subclass instance is not paired with this managed
		// type. Activation passes no constructor arguments.
		if (getClass () == ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar+IOnContentEditingBarLifecycleListenerImplementor, PSPDFKit.Android", "", this, new java.lang.Object[] {  });
	}


	public void onDisplayContentEditingBar (com.pspdfkit.ui.contentediting.ContentEditingStylingBar p0)
	{
		// The bar reaches the managed handler unchanged, with no Java-side logic.
		n_onDisplayContentEditingBar (p0);
	}

	private native void n_onDisplayContentEditingBar (com.pspdfkit.ui.contentediting.ContentEditingStylingBar p0);


	public void onPrepareContentEditingBar (com.pspdfkit.ui.contentediting.ContentEditingStylingBar p0)
	{
		n_onPrepareContentEditingBar (p0);
	}

	private native void n_onPrepareContentEditingBar (com.pspdfkit.ui.contentediting.ContentEditingStylingBar p0);


	public void onRemoveContentEditingBar (com.pspdfkit.ui.contentediting.ContentEditingStylingBar p0)
	{
		n_onRemoveContentEditingBar (p0);
	}

	private native void n_onRemoveContentEditingBar (com.pspdfkit.ui.contentediting.ContentEditingStylingBar p0);

	/**
	 * This stays null until the first reference is added.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check covers the case where no reference was ever added. Clearing empties the
		// list but keeps it for later additions.
		if (refList != null)
			refList.clear ();
	}
}
