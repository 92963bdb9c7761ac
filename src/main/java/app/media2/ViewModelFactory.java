package app.media2;

import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;

import function.ValueInitializer;

import kotlin.Lazy;

import x4.p_2;

/**
 * Kind 0 yields another factory of kind 1; any other kind builds the preview view model.
 */
public final class ViewModelFactory implements ValueInitializer {
	public final int kind;
	public final FilePropertiesImageTabFragment fragment;

	public ViewModelFactory (FilePropertiesImageTabFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override public final Object create () {
		switch (this.kind) {
			case 0 : {
				FilePropertiesImageTabFragment fragment = this.fragment;
				// The nested factory keeps the same fragment.
				return new ViewModelFactory(fragment, 1);
			}
			default : {
				FilePropertiesImageTabFragment fragment = this.fragment;
				Lazy holder = fragment.A2;
				// Arguments are read when create runs, not when the factory is built, so the
				// fragment's args must be set by then.
				FilePropertiesImageTabFragment.Args args = (FilePropertiesImageTabFragment.Args) holder.getValue();
				FilePropertiesImageTabFragment.Args args2 = (FilePropertiesImageTabFragment.Args) holder.getValue();
				p_2 path = args.path;
				return new PreviewViewModel(path, args2.mimeType);
			}
		}
	}
}
