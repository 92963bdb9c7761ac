package app.media2;

import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 yields another factory of kind 1; any other kind builds the preview view model.
 */
public final class ViewModelFactory implements Function0 {
	public final int kind;
	public final FilePropertiesImageTabFragment fragment;

	public ViewModelFactory (FilePropertiesImageTabFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override public final Object invoke () {
		switch (this.kind) {
			case 0 : {
				// The nested factory keeps the same fragment.
				return new ViewModelFactory(this.fragment, 1);
			}
			default : {
				// Arguments are read when invoke runs, not when the factory is built, so the
				// fragment's args must be set by then.
				FilePropertiesImageTabFragment.Args args = (FilePropertiesImageTabFragment.Args) this.fragment.args.getValue();
				return new PreviewViewModel(args.path, args.mimeType);
			}
		}
	}
}
