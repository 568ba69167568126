// Stand-in for the PDF SDK's content-editing controller: only the type that the peers pass on.
package com.pspdfkit.ui.special_mode.controller;

/**
 * Empty here, unlike the SDK's controller, which declares methods.
 */
public interface ContentEditingController {
}
