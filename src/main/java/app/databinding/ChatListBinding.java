/*
 * Base binding for the chat list fragment layout. The static inflate is the entry point: it
 * inflates R.layout.fragment_chat_list with the default DataBindingComponent and returns the
 * binding that the data binding library creates for that layout. Four observable local-field slots
 * are reserved for the concrete subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvedor.drarolio.ui.MainViewModel;
import com.melvedor.drarolio.ui.home.chat.ChatListVM;

import androidx.databinding.ViewStubProxy;

/**
 * Base for the chat list screen. The fab, action card, coordinator layout, list and the two ViewStubProxy
 * list ends are fixed at construction; subclass setters store the five variables.
 */
public abstract class ChatListBinding extends ViewDataBinding {
	public static final int DEFAULT_POSITION = 0;
	@androidx.annotation.NonNull
	public final FloatingActionButton fab;
	@androidx.annotation.NonNull
	public final ActionCardBinding actions;
	@androidx.annotation.NonNull
	public final CoordinatorLayout coordinatorLayout;
	@androidx.annotation.NonNull
	public final RecyclerView chatList;
	@androidx.annotation.NonNull
	public final ViewStubProxy listHeader;
	@androidx.annotation.NonNull
	public final ViewStubProxy listFooter;
	/**
	 * Nullable Booleans that hold the last loading and empty values set.
	 */
	public Boolean loading;
	public Boolean empty;
	public ChatListVM viewModel;
	public MainViewModel mainViewModel;
	public androidx.fragment.app.FragmentActivity fragment;

	public ChatListBinding(DataBindingComponent _bindingComponent,
                           View _root, FloatingActionButton fab, ActionCardBinding actions,
                           CoordinatorLayout coordinatorLayout, RecyclerView chatList,
                           ViewStubProxy listHeader, ViewStubProxy listFooter) {
		// Reserves four observable local-field slots.
		super(_bindingComponent, _root, 4);
		this.fab = fab;
		this.actions = actions;
		this.coordinatorLayout = coordinatorLayout;
		this.chatList = chatList;
		this.listHeader = listHeader;
		this.listFooter = listFooter;
	}

	public abstract void setMainViewModel(MainViewModel mainViewModel);

	public abstract void setFragment(androidx.fragment.app.FragmentActivity fragment);

	public abstract void setLoading(@androidx.annotation.Nullable
                                            Boolean loading);

	public abstract void setEmpty(@androidx.annotation.Nullable
                                          Boolean empty);

	public abstract void setViewModel(@androidx.annotation.Nullable
                                              ChatListVM viewModel);

	/**
	 * With attachToRoot true the inflated view is added to root; with false, root only supplies
	 * layout parameters.
	 */
	public static ChatListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
		// null if nothing was set.
		return ViewDataBinding.<ChatListBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_chat_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
