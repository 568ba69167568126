/*
 * Forwards entry into and exit from content-editing mode to managed code in the Mono Android
 * runtime, passing the ContentEditingController unchanged to a native counterpart. The native
 * bindings are registered once when the class loads, and the constructor activates a managed peer
 * only for this exact class.
 */
package mono.com.pspdfkit.ui.special_mode.manager;

public class ContentEditingManager_OnContentEditingModeChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.pspdfkit.ui.special_mode.manager.ContentEditingManager.OnContentEditingModeChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry reads "name:signature:handler:type"; each signature must match a native
		// method declared below.
		__md_methods = 
			"n_onEnterContentEditingMode:(Lcom/pspdfkit/ui/special_mode/controller/ContentEditingController;)V:GetOnEnterContentEditingMode_Lcom_pspdfkit_ui_special_mode_controller_ContentEditingController_Handler:PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager/IOnContentEditingModeChangeListenerInvoker, PSPDFKit.Android\n" +
			"n_onExitContentEditingMode:(Lcom/pspdfkit/ui/special_mode/controller/ContentEditingController;)V:GetOnExitContentEditingMode_Lcom_pspdfkit_ui_special_mode_controller_ContentEditingController_Handler:PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager/IOnContentEditingModeChangeListenerInvoker, PSPDFKit.Android\n" +
			"";
		// Both entries above must be registered before either native method is called, and class
		// loading guarantees that this runs first.
		mono.android.Runtime.register ("PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingModeChangeListenerImplementor, PSPDFKit.Android", ContentEditingManager_OnContentEditingModeChangeListenerImplementor.class, __md_methods);
	}


	public ContentEditingManager_OnContentEditingModeChangeListenerImplementor ()
	{
		super ();
		// A subclass instance skips activation here, so only an exact instance of this class
		// triggers it.
		if (getClass () == ContentEditingManager_OnContentEditingModeChangeListenerImplementor.class) {
			mono.android.TypeManager.Activate ("PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingModeChangeListenerImplementor, PSPDFKit.Android", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * Delegates straight to the native method, with no null check on the controller on the Java
	 * side.
	 */
	public void onEnterContentEditingMode (com.pspdfkit.ui.special_mode.controller.ContentEditingController p0)
	{
		n_onEnterContentEditingMode (p0);
	}

	private native void n_onEnterContentEditingMode (com.pspdfkit.ui.special_mode.controller.ContentEditingController p0);


	/**
	 * Mirrors the enter callback: the same controller type is handed unchanged to its native
	 * counterpart.
	 */
	public void onExitContentEditingMode (com.pspdfkit.ui.special_mode.controller.ContentEditingController p0)
	{
		n_onExitContentEditingMode (p0);
	}

	private native void n_onExitContentEditingMode (com.pspdfkit.ui.special_mode.controller.ContentEditingController p0);

	/**
	 * Stays null until the first monodroidAddReference call, so clearing before any add does
	 * nothing.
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
		if (refList != null)
			refList.clear ();
	}
}
