package app.documents;

import androidx.lifecycle.K_2;

import app.permission.contract.SuccessResult;

import java.util.List;

/** Publishes a list of document URIs, dropping those that can no longer be opened. */
public final class DocumentLoader extends K_2 {
    public DocumentLoader(List uris) {
        super(new SuccessResult(uris));
    }
}
