/*
 * Checks that calls on the three listener peers reach the managed object built for each peer, in
 * order and with their arguments. It also checks that a peer's reference list keeps an object
 * alive only until the list is cleared. One supplier serves all three managed type names and
 * stores each new Managed in the static last, which a test reads after building its peer.
 */
package mono;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.pspdfkit.ui.contentediting.ContentEditingStylingBar;
import com.pspdfkit.ui.special_mode.controller.ContentEditingController;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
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
		/**
		 * Holds one entry per call, in call order; each entry is asList of a tag and the
		 * arguments, so list equality compares tag, argument order and values, with ints autoboxed
		 * as Integer.
		 */
		final List<Object> calls = new ArrayList<> ();
		public void OnEnterContentEditingMode (Object c) { calls.add (asList ("enter", c)); }
		public void OnExitContentEditingMode (Object c) { calls.add (asList ("exit", c)); }
		public void OnStartEditingContentBlock (UUID id) { calls.add (asList ("start", id)); }
		public void OnFinishEditingContentBlock (UUID id) { calls.add (asList ("finish", id)); }
		public void OnContentChange (UUID id) { calls.add (asList ("change", id)); }
		public void OnContentSelectionChange (UUID id, int start, int end, boolean flag) { calls.add (asList ("select", id, start, end, flag)); }
		public void OnPrepareContentEditingBar (Object bar) { calls.add (asList ("prepare", bar)); }
		public void OnDisplayContentEditingBar (Object bar) { calls.add (asList ("display", bar)); }
		public void OnRemoveContentEditingBar (Object bar) { calls.add (asList ("remove", bar)); }
	}

	static Managed last;

	/**
	 * Runs once before any test, so every peer built in a test finds its managed type registered.
	 */
	@BeforeClass
	public static void registerManagedTypes ()
	{
		for (String type : new String[] {
				"PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingModeChangeListenerImplementor, PSPDFKit.Android",
				"PSPDFKit.UI.SpecialMode.Manager.IContentEditingManager+IOnContentEditingContentChangeListenerImplementor, PSPDFKit.Android",
				"Com.Pspdfkit.UI.Contentediting.ContentEditingStylingBar+IOnContentEditingBarLifecycleListenerImplementor, PSPDFKit.Android" })
			TypeManager.register (type, () -> last = new Managed ());
	}

	@Test
	public void modeChangesReachManagedListener ()
	{
		ContentEditingController first = new ContentEditingController () {}, second = new ContentEditingController () {};
		var peer = new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ();
		peer.onEnterContentEditingMode (first);
		peer.onExitContentEditingMode (first);
		peer.onEnterContentEditingMode (second);
		peer.onExitContentEditingMode (second);
		assertEquals (asList (asList ("enter", first), asList ("exit", first), asList ("enter", second), asList ("exit", second)), last.calls);
	}

	@Test
	public void contentChangesReachManagedListener ()
	{
		var peer = new ContentEditingManager_OnContentEditingContentChangeListenerImplementor ();
		List<Object> expected = new ArrayList<> ();
		// Random ids keep the two blocks distinct; expected grows in the same order as the calls,
		// giving eight entries for two blocks.
		for (UUID id : new UUID[] { UUID.randomUUID (), UUID.randomUUID () }) {
			peer.onStartEditingContentBlock (id);
			peer.onContentSelectionChange (id, 3, 7, true);
			peer.onContentChange (id);
			peer.onFinishEditingContentBlock (id);
			expected.addAll (asList (asList ("start", id), asList ("select", id, 3, 7, true), asList ("change", id), asList ("finish", id)));
		}
		assertEquals (expected, last.calls);
	}

	@Test
	public void stylingBarLifecycleReachesManagedListener ()
	{
		var bar = new ContentEditingStylingBar ();
		var peer = new ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor ();
		peer.onPrepareContentEditingBar (bar);
		peer.onDisplayContentEditingBar (bar);
		peer.onRemoveContentEditingBar (bar);
		assertEquals (asList (asList ("prepare", bar), asList ("display", bar), asList ("remove", bar)), last.calls);
	}

	@Test
	public void eachPeerGetsItsOwnManagedObjectButASubclassNone ()
	{
		// Construction alone creates a Managed, which the supplier stores in last; first keeps
		// that object before the next peer replaces it.
		new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ();
		Managed first = last;
		new ContentEditingManager_OnContentEditingModeChangeListenerImplementor ().onEnterContentEditingMode (null);
		// The null controller is recorded as it is, and only the second peer's Managed sees it, so
		// the first one's list stays empty.
		assertEquals (asList (asList ("enter", null)), last.calls);
		assertTrue (first.calls.isEmpty ());
		// An anonymous subclass gets no managed object at construction, so Runtime.invoke finds
		// none for it and throws IllegalStateException.
		var subclass = new ContentEditingManager_OnContentEditingModeChangeListenerImplementor () {};
		assertThrows (IllegalStateException.class, () -> subclass.onEnterContentEditingMode (null));
	}

	@Test
	public void referencesStayHeldUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new ContentEditingManager_OnContentEditingModeChangeListenerImplementor (),
				new ContentEditingManager_OnContentEditingContentChangeListenerImplementor (),
				new ContentEditingStylingBar_OnContentEditingBarLifecycleListenerImplementor () }) {
			peer.monodroidClearReferences ();
			Object added = new Object ();
			var held = new WeakReference<> (added);
			peer.monodroidAddReference (added);
			// Dropping the local leaves the peer's list as the only strong path to the object, so
			// the weak reference survives a GC only if the peer holds the object.
			added = null;
			System.gc ();
			assertNotNull (held.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so it is retried up to ten times until the object is
			// collected.
			for (int i = 0; i < 10 && held.get () != null; i++)
				System.gc ();
			assertNull (held.get ());
		}
	}
}
