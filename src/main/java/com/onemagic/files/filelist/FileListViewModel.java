package com.onemagic.files.filelist;

import androidx.lifecycle.H_2;
import androidx.lifecycle.ViewModel;

import java.util.Collections;

import m3.a_2;
import x4.p_2;

/** The file list's state: the history of the folders it showed, and the pick options when it picks for another app. */
public final class FileListViewModel extends ViewModel {
    public final H_2 h;
    public Object pickOptions;

    public FileListViewModel(p_2 folder) {
        h = new H_2(new a_2(Collections.singletonList(folder), 0));
    }

    public Object getPickOptions() {
        return pickOptions;
    }

    public a_2 history() {
        return (a_2) h.f();
    }

    public void navigateTo(p_2 folder) {
        h.u(history().push(folder));
    }

    public void navigateBack() {
        a_2 history = history();
        h.u(new a_2(history.b, history.c - 1));
    }
}
