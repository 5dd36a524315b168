package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.e.model.NameHolder;

/** The page asks to be loaded again; ClassifyDetailActivity hears it as NameHolder. */
public class QfH5_RefreshEvent extends NameHolder {
}
