package mono;

import static org.junit.Assert.*;

import com.pspdfkit.ui.contentediting.ContentEditingStylingBar;
import com.pspdfkit.ui.special_mode.controller.ContentEditingController;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.com.pspdfkit.ui.contentediting.ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor;
import mono.com.pspdfkit.ui.special_mode.manager.ContentEditingManager_OnContentEditingContentChangeListenerImplementor;
import mono.com.pspdfkit.ui.special_mode.manager.ContentEditingManager_OnContentEditingModeChangeListenerImplementor;
import org.junit.BeforeClass;
import org.junit.Test;

// Runs the peers with the stand-in runtime's agent on; Managed plays the managed listeners.
public class PeersTest {
	public static class Managed {
		final List<List<Object>> calls = new ArrayList<> ();
		void log (Object... call) { calls.add (Arrays.asList (call)); }
		public void OnEnterContentEditingMode (ContentEditingController c) { log ("enter", c); }
		public void OnExitContentEditingMode (ContentEditingController c) { log ("exit", c); }
		public void OnStartEditingContentBlock (UUID id) { log ("start", id); }
		public void OnFinishEditingContentBlock (UUID id) { log ("finish", id); }
		public void OnContentChange (UUID id) { log ("change", id); }
		public void OnContentSelectionChange (UUID id, int start, int end, boolean flag) { log ("select", id, start, end, flag); }
		public void OnPrepareContentEditingBar (ContentEditingStylingBar bar) { log ("prepare", bar); }
		public void OnDisplayContentEditingBar (ContentEditingStylingBar bar) { log ("display", bar); }
		public void OnRemoveContentEditingBar (ContentEditingStylingBar bar) { log ("remove", bar); }
	}

	static Managed last;

	@BeforeClass
	public static void registerManagedTypes ()
	{
		for (String type : new String[] {
				"PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingModeChangeListenerImplementor, PSPDFKit.Android",
				"PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingContentChangeListenerImplementor, PSPDFKit.Android",
				"Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar+IOnContentEditingBarLifecycleListenerImplementor, PSPDFKit.Android" })
			TypeManager.register (type, () -> last = new Managed ());
	}

	static List<Object> call (Object... call) { return Arrays.asList (call); }

	@Test
	public void modeChangesReachManagedListener ()
	{
		ContentEditingController first = new ContentEditingController () {}, second = new ContentEditingController () {};
		ContentEditingManager_OnContentEditingModeChangeListenerImplementor peer = new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ();
		peer.onEnterContentEditingMode (first);
		peer.onExitContentEditingMode (first);
		peer.onEnterContentEditingMode (second);
		peer.onExitContentEditingMode (second);
		assertEquals (Arrays.asList (call ("enter", first), call ("exit", first), call ("enter", second), call ("exit", second)), last.calls);
	}

	@Test
	public void contentChangesReachManagedListener ()
	{
		ContentEditingManager_OnContentEditingContentChangeListenerImplementor peer = new ContentEditingManager_OnContentEditingContentChangeListenerImplementor ();
		List<Object> expected = new ArrayList<> ();
		for (UUID id : new UUID[] { UUID.randomUUID (), UUID.randomUUID () }) {
			peer.onStartEditingContentBlock (id);
			peer.onContentSelectionChange (id, 3, 7, true);
			peer.onContentSelectionChange (id, 5, 2, false);
			peer.onContentChange (id);
			peer.onFinishEditingContentBlock (id);
			expected.addAll (Arrays.asList (call ("start", id), call ("select", id, 3, 7, true), call ("select", id, 5, 2, false), call ("change", id), call ("finish", id)));
		}
		assertEquals (expected, last.calls);
	}

	@Test
	public void stylingBarLifecycleReachesManagedListener ()
	{
		ContentEditingStylingBar bar = new ContentEditingStylingBar ();
		ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor peer = new ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor ();
		peer.onPrepareContentEditingBar (bar);
		peer.onDisplayContentEditingBar (bar);
		peer.onRemoveContentEditingBar (bar);
		assertEquals (Arrays.asList (call ("prepare", bar), call ("display", bar), call ("remove", bar)), last.calls);
	}

	@Test
	public void eachPeerGetsItsOwnManagedObjectButASubclassNone ()
	{
		ContentEditingController controller = new ContentEditingController () {};
		ContentEditingManager_OnContentEditingModeChangeListenerImplementor peer = new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ();
		Managed first = last;
		new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ().onEnterContentEditingMode (controller);
		assertNotSame (first, last);
		assertEquals (Arrays.asList (call ("enter", controller)), last.calls);
		assertTrue (first.calls.isEmpty ());

		Managed before = last;
		ContentEditingManager_OnContentEditingModeChangeListenerImplementor subclass = new ContentEditingManager_OnContentEditingModeChangeListenerImplementor () {};
		assertSame (before, last);
		assertThrows (IllegalStateException.class, () -> subclass.onEnterContentEditingMode (controller));
	}

	@Test
	public void referencesStayHeldUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new ContentEditingManager_OnContentEditingModeChangeListenerImplementor (),
				new ContentEditingManager_OnContentEditingContentChangeListenerImplementor (),
				new ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor () }) {
			peer.monodroidClearReferences ();
			Object added = new Object ();
			WeakReference<Object> held = new WeakReference<> (added);
			peer.monodroidAddReference (added);
			added = null;
			System.gc ();
			assertNotNull (held.get ());
			peer.monodroidClearReferences ();
			for (int i = 0; i < 10 && held.get () != null; i++)
				System.gc ();
			assertNull (held.get ());
		}
	}
}
