// Does the host's part: registers the managed types as the managed app, then calls each peer as the SDK.
import com.pspdfkit.ui.contentediting.ContentEditingStylingBar;
import com.pspdfkit.ui.special_mode.controller.ContentEditingController;
import java.util.Arrays;
import java.util.UUID;
import mono.android.TypeManager;
import mono.com.pspdfkit.ui.contentediting.ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor;
import mono.com.pspdfkit.ui.special_mode.manager.ContentEditingManager_OnContentEditingContentChangeListenerImplementor;
import mono.com.pspdfkit.ui.special_mode.manager.ContentEditingManager_OnContentEditingModeChangeListenerImplementor;

public class Example {
	// The managed listener: prints each call it gets.
	public static class Managed {
		/**
		 * Arrays.toString joins the varargs array, so each call prints as one bracketed,
		 * comma-separated list such as [start block, <uuid>].
		 */
		static void print (Object... call) { System.out.println (Arrays.toString (call)); }
		/**
		 * Runtime.invoke finds these methods by name and parameter count alone. Each name must
		 * therefore equal the handler name that Runtime.register cuts from the peer's Get…Handler
		 * entry, and each method must take as many parameters as the peer's native method. Object
		 * parameters accept the SDK types as they arrive.
		 */
		public void OnEnterContentEditingMode (Object c) { print ("enter mode", c); }
		public void OnExitContentEditingMode (Object c) { print ("exit mode", c); }
		public void OnStartEditingContentBlock (UUID id) { print ("start block", id); }
		public void OnFinishEditingContentBlock (UUID id) { print ("finish block", id); }
		public void OnContentChange (UUID id) { print ("content change", id); }
		/**
		 * The two ints reach this method boxed in invoke's argument array, and reflection unboxes
		 * them; main's call prints [selection change, <uuid>, 2, 9, true].
		 */
		public void OnContentSelectionChange (UUID id, int start, int end, boolean flag) { print ("selection change", id, start, end, flag); }
		public void OnPrepareContentEditingBar (Object bar) { print ("prepare bar", bar); }
		public void OnDisplayContentEditingBar (Object bar) { print ("display bar", bar); }
		public void OnRemoveContentEditingBar (Object bar) { print ("remove bar", bar); }
	}

	public static void main (String[] args)
	{
		// Registration must come first: every peer's managed object comes from one of these
		// suppliers, and TypeManager.Activate throws IllegalArgumentException for a name that has
		// no supplier.
		for (String type : new String[] {
				"PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingModeChangeListenerImplementor, PSPDFKit.Android",
				"PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingContentChangeListenerImplementor, PSPDFKit.Android",
				"Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar+IOnContentEditingBarLifecycleListenerImplementor, PSPDFKit.Android" })
			TypeManager.register (type, Managed::new);

		// Each peer gets its own Managed, so the mode calls and the content calls below land on
		// two separate objects.
		var mode = new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ();
		var content = new ContentEditingManager_OnContentEditingContentChangeListenerImplementor ();
		ContentEditingController controller = new ContentEditingController () {};
		mode.onEnterContentEditingMode (controller);
		for (UUID block : new UUID[] { UUID.randomUUID (), UUID.randomUUID () }) {
			content.onStartEditingContentBlock (block);
			content.onContentSelectionChange (block, 2, 9, true);
			content.onContentChange (block);
			content.onFinishEditingContentBlock (block);
		}
		mode.onExitContentEditingMode (controller);

		var lifecycle = new ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor ();
		var bar = new ContentEditingStylingBar ();
		lifecycle.onPrepareContentEditingBar (bar);
		lifecycle.onDisplayContentEditingBar (bar);
		lifecycle.onRemoveContentEditingBar (bar);
	}
}
