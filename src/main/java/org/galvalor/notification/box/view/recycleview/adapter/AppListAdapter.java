/*
 * Shows installed apps in a RecyclerView as two sections: apps with enabled set come first, then
 * the rest, each under a title row. The constructor splits the list once. getItemCount,
 * getItemViewType and onBindViewHolder all derive row positions from the two section sizes, so
 * they must change together. App rows load their icons through BitmapLoader with an AppIconRequest
 * keyed by package name, and each checkbox shows whether that package is in PackageFilter.
 */
package org.galvalor.notification.box.view.recycleview.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.galvalor.notification.box.R;
import org.galvalor.notification.box.image.cache.BitmapLoader;
import org.galvalor.notification.box.image.cache.ImageRequest;
import org.galvalor.notification.box.store.PackageFilter;
import org.galvalor.notification.box.ui.BitmapUtils;
import org.galvalor.notification.box.ui.model.AppInfo;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	Context context;

	/**
	 * Both lists are filled only in the constructor, so later changes to AppInfo.enabled do not
	 * move rows.
	 */
	private ArrayList<AppInfo> enabledApps = new ArrayList<>();
	private ArrayList<AppInfo> disabledApps = new ArrayList<>();

	public AppItemClickListener itemClickListener;

	public AppListAdapter(Context context, ArrayList<AppInfo> list) {
		this.context = context;

		for (AppInfo info : list) {
			if (info.enabled) {
				enabledApps.add(info);
			} else {
				disabledApps.add(info);
			}
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		// View types are the ViewType constants minus one, so app rows are type 0 and title rows
		// type 1. getItemViewType returns the same values.
		if (viewType == ViewType.TYPE_APP - 1) {
			holder = new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_box_item_package, parent, false));
		} else {
			holder = new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_box_item_setting, parent, false));
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		if (holder instanceof AppViewHolder) {
			// With no enabled apps, row 0 is the only title and app rows start at 1. Row 3, for
			// example, maps to disabledApps index 2.
			if (enabledApps.size() == 0) {
				AppInfo info = disabledApps.get(position - enabledApps.size() - 1);
				((AppViewHolder) holder).bind(info);
			} else if (position <= enabledApps.size()) {
				AppInfo info = enabledApps.get(position - 1);
				((AppViewHolder) holder).bind(info);
			} else {
				AppInfo info = disabledApps.get(position - enabledApps.size() - 2);
				((AppViewHolder) holder).bind(info);
			}
		} else if (holder instanceof TitleViewHolder) {
			// With no enabled apps, the single title gets the setting_int string. Otherwise row 0
			// gets setting_out, and the row after the enabled section gets setting_int.
			if (enabledApps.size() == 0) {
				((TitleViewHolder)holder).titleView.setText(context.getString(R.string.notification_box_adapter_setting_int));
			} else if (position == 0) {
				((TitleViewHolder)holder).titleView.setText(context.getString(R.string.notification_box_adapter_setting_out));
			} else if (position == enabledApps.size() + 1) {
				((TitleViewHolder)holder).titleView.setText(context.getString(R.string.notification_box_adapter_setting_int));
			}
		}
	}

	@Override
	public int getItemCount() {
		// There is one title when either list is empty and two otherwise. For example, 3 enabled
		// and 2 disabled apps give 7 rows, while 0 enabled and 4 disabled give 5.
		return ((enabledApps.size() == 0 || disabledApps.size() == 0) ? 1 : 2) + enabledApps.size() + disabledApps.size();
	}

	@Override
	public int getItemViewType(int position) {
		if (enabledApps.size() == 0) {
			if (position == 0) {
				return ViewType.TYPE_SETTING - 1;
			} else {
				return ViewType.TYPE_APP - 1;
			}
		} else {
			if (position == 0 || position == enabledApps.size() + 1) {
				return ViewType.TYPE_SETTING - 1;
			} else {
				return ViewType.TYPE_APP - 1;
			}
		}
	}

    static private final class ViewType {
		protected ViewType() {
		}

		public static final int TYPE_APP = 1;

		public static final int TYPE_SETTING = 2;

		private static final int[] TYPES = {TYPE_APP, TYPE_SETTING};
	}

	public interface AppItemClickListener {
		void onItemClick(View v, int position);
	}

	public final class AppViewHolder extends RecyclerView.ViewHolder {

		ImageView iconView;
		TextView nameView;
		public CheckBox checkBox;
		BitmapLoader loader;

		public AppViewHolder(View itemView) {
			super(itemView);
			iconView = (ImageView) itemView.findViewById(R.id.iv_package);
			nameView = (TextView) itemView.findViewById(R.id.tv_name);
			checkBox = (CheckBox) itemView.findViewById(R.id.cb_notify);
			StateListDrawable drawable = BitmapUtils.createCheckboxDrawable(context);
			if (drawable != null) {
				if (Build.VERSION.SDK_INT < 16) {
					checkBox.setBackgroundDrawable(drawable);
				} else {
					checkBox.setBackground(drawable);
				}
			}
			// Each holder has its own loader, but all loaders share ImageCache.instance.
			loader = new BitmapLoader(context);
			itemView.setTag(this);
		}

		public void bind(AppInfo info) {
			if (info == null) {
				return;
			}

			if (nameView != null) {
				nameView.setText(info.name);
			}

			if (iconView != null) {
				AppIconRequest request = new AppIconRequest(info.packageName);
				String key = request.getKey();
				Drawable drawable = null;
				// On a cache hit the drawable is set directly and no task is started.
				if (loader.cache != null) {
					drawable = loader.cache.getDrawable(key);
				}
				if (drawable != null) {
					iconView.setImageDrawable(drawable);
				} else {
					// 已有任务在加载同一请求时不再重复加载，否则取消旧任务
					BitmapLoader.BitmapLoadTask oldTask = BitmapLoader.getBitmapTask(iconView);
					boolean startNew;
					if (oldTask != null) {
						Object data = BitmapLoader.getTaskData(oldTask);
						if (data != null && data.equals(request)) {
							startNew = false;
						} else {
							oldTask.cancel(true);
							startNew = true;
						}
					} else {
						startNew = true;
					}
					if (startNew) {
						// The placeholder AsyncDrawable must be on the view before the task
						// executes. Otherwise the background check in getAttachedImageView could
						// find no link to this task and skip the load.
						BitmapLoader.BitmapLoadTask task = loader.new BitmapLoadTask(loader.context, iconView);
						iconView.setImageDrawable(new BitmapLoader.AsyncDrawable(loader.resources, loader.placeholder.getBitmap(), task));
						// THREAD_POOL_EXECUTOR lets icons for several rows load in parallel
						// instead of one after another.
						task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
					}
				}
			}

			checkBox.setChecked(PackageFilter.getInstance().contains(info.packageName));

			if (itemClickListener != null) {
				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The position is read at click time, so it reflects moves made after
						// binding.
						int pos = getLayoutPosition();
						itemClickListener.onItemClick(itemView, pos);
					}
				});
			}
		}
	}

    private final class AppIconRequest implements ImageRequest {
        private Drawable icon = null;
        private String packageName;

        public AppIconRequest(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public String getKey() {
            return packageName;
        }

        @Override
        public void setDrawable(Drawable drawable) {
            this.icon = drawable;
        }

        @Override
        public Drawable loadDrawable(Context context) {
            // An icon already set by setDrawable or by an earlier load is returned without asking
            // PackageManager again.
            if (icon != null) {
                return icon;
            }

            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                icon = pm.getApplicationIcon(appInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return icon;
        }
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;

		public TitleViewHolder(View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(R.id.item_title);
		}
	}
}
