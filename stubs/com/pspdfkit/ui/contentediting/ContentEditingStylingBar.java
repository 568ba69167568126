// Stand-in for the PDF SDK's content-editing styling bar: only the lifecycle listener that a peer implements.
package com.pspdfkit.ui.contentediting;

public class ContentEditingStylingBar {
	public interface OnContentEditingBarLifecycleListener {
		void onPrepareContentEditingBar (ContentEditingStylingBar bar);
		void onDisplayContentEditingBar (ContentEditingStylingBar bar);
		void onRemoveContentEditingBar (ContentEditingStylingBar bar);
	}
}
