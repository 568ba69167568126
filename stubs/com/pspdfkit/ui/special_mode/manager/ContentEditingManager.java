// Stand-in for the PDF SDK's content-editing manager: only the listeners that the peers implement.
package com.pspdfkit.ui.special_mode.manager;

import com.pspdfkit.ui.special_mode.controller.ContentEditingController;
import java.util.UUID;

/**
 * Unlike the SDK's manager, this declares no methods to add or remove listeners.
 */
public interface ContentEditingManager {
	interface OnContentEditingModeChangeListener {
		void onEnterContentEditingMode (ContentEditingController controller);
		void onExitContentEditingMode (ContentEditingController controller);
	}

	interface OnContentEditingContentChangeListener {
		void onContentChange (UUID contentId);
		void onContentSelectionChange (UUID contentId, int start, int end, boolean flag);
		void onStartEditingContentBlock (UUID contentId);
		void onFinishEditingContentBlock (UUID contentId);
	}
}
