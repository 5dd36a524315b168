package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.EmptyEvent;

/** The page opens the share sheet; ClassifyDetailActivity hears it as EmptyEvent. */
public class QfH5_ShowShareDialogEvent extends EmptyEvent {
}
