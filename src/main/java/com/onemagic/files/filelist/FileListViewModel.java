package com.onemagic.files.filelist;

import androidx.lifecycle.H_2;
import androidx.lifecycle.ViewModel;

import java.util.Collections;

import m3.FolderHistory;
import x4.p_2;

/** The file list's state: the history of the folders it showed, and the pick options when it picks for another app. */
public final class FileListViewModel extends ViewModel {
    public final H_2 historyLiveData;
    public Object pickOptions;

    public FileListViewModel(p_2 folder) {
        historyLiveData = new H_2(new FolderHistory(Collections.singletonList(folder), 0));
    }

    public Object getPickOptions() {
        return pickOptions;
    }

    public FolderHistory history() {
        return (FolderHistory) historyLiveData.getValue();
    }

    public void navigateTo(p_2 folder) {
        historyLiveData.setValue(history().push(folder));
    }

    public void navigateBack() {
        FolderHistory history = history();
        historyLiveData.setValue(new FolderHistory(history.folders, history.index - 1));
    }
}
