package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class NotificationTarget extends CustomTarget<Bitmap> {

    private final RemoteViews views;

    private final int viewId;

    @Nullable
    private final String tag;

    private final int notificationId;

    private final Notification notification;

    private final Context context;

    public NotificationTarget(Context context, int viewId, RemoteViews views, Notification notification, int notificationId) {
        this(context, viewId, views, notification, notificationId, null);
    }

    public NotificationTarget(Context context, int viewId, RemoteViews views,
                              Notification notification, int notificationId, String tag) {
        this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, views, notification, notificationId, tag);
    }

    public NotificationTarget(Context context, int width, int height, int viewId,
                              RemoteViews views, Notification notification, int notificationId, String tag) {
        super(width, height);
        this.context = com.bumptech.glide.util.Preconditions.checkNotNull(context, "Context must not be null!");
        this.notification = com.bumptech.glide.util.Preconditions.checkNotNull(notification, "Notification object can not be null!");
        this.views = com.bumptech.glide.util.Preconditions.checkNotNull(views, "RemoteViews object can not be null!");
        this.viewId = viewId;
        this.notificationId = notificationId;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
        updateView(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        updateView(null);
    }

    private void updateView(@Nullable Bitmap bitmap) {
        views.setImageViewBitmap(viewId, bitmap);
        notifyUpdate();
    }

    private void notifyUpdate() {
        final NotificationManager notificationManager = com.bumptech.glide.util.Preconditions.checkNotNull((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        notificationManager.notify(tag, notificationId, notification);
    }
}
