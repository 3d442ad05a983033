/*
 * Abstract base for a message card layout with nine views: priority, status, read and star icons,
 * a shapeable avatar, a toggle favourite button, and title, subtitle and time texts. It also
 * carries seven bound values: callbacks, the conversation item, a LiveData, a sender name and
 * icon, a preview string and an unread flag. Each value has a nullable abstract setter for the
 * concrete subclass to implement.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import app.chat.list.ConversationItem;
import app.chat.list.ConversationListCallbacks;

public abstract class MessageCardBinding2 extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final AppCompatImageView priorityIcon;
	@androidx.annotation.NonNull
	public final AppCompatImageView statusIcon;
	@androidx.annotation.NonNull
	public final AppCompatImageView readIcon;
	@androidx.annotation.NonNull
	public final AppCompatImageView starIcon;
	@androidx.annotation.NonNull
	public final ShapeableImageView avatar;
	@androidx.annotation.NonNull
	public final ToggleImageButton favoriteButton;
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final TextView subtitleText;
	@androidx.annotation.NonNull
	public final TextView timeText;
	/**
	 * The card's ConversationListCallbacks, held under the name state.
	 */
	public ConversationListCallbacks state;
	public ConversationItem message;
	/**
	 * Raw LiveData type, so a LiveData of any element type can be stored with no type checks.
	 */
	public LiveData liveData;
	public String senderName;
	public Drawable senderIcon;
	public String preview;
	/**
	 * Nullable Boolean; null can be passed through setUnread.
	 */
	public Boolean unread;

	public MessageCardBinding2(DataBindingComponent _bindingComponent,
                               View _root, AppCompatImageView priorityIcon,
                               AppCompatImageView statusIcon, AppCompatImageView readIcon,
                               AppCompatImageView starIcon, ShapeableImageView avatar,
                               ToggleImageButton favoriteButton, TextView titleText,
                               TextView subtitleText, TextView timeText) {
		// Reserves two observable local-field slots, fewer than the seven values, so at most two
		// of them can be observed at once.
		super(_bindingComponent, _root, 2);
		this.priorityIcon = priorityIcon;
		this.statusIcon = statusIcon;
		this.readIcon = readIcon;
		this.starIcon = starIcon;
		this.avatar = avatar;
		this.favoriteButton = favoriteButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.timeText = timeText;
	}

	public abstract void setMessage(@androidx.annotation.Nullable
                                            ConversationItem message);

	public abstract void setSenderIcon(@androidx.annotation.Nullable
                                               Drawable senderIcon);

	public abstract void setSenderName(@androidx.annotation.Nullable
                                               String senderName);

	public abstract void setUnread(@androidx.annotation.Nullable
                                           Boolean unread);

	public abstract void setState(@androidx.annotation.Nullable
                                          ConversationListCallbacks state);

	public abstract void setPreview(@androidx.annotation.Nullable
                                            String preview);

	public abstract void setLiveData(@androidx.annotation.Nullable
                                             LiveData liveData);
}
