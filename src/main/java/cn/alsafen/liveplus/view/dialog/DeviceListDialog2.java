/*
 * Shows the UPnP devices held by the shared DeviceEngine as a single-choice list and reports the
 * tapped device to the builder's DeviceSelectListener. createView builds a DeviceAdapter over the
 * engine's device list. It makes each row click select that row and notify the listener. It also
 * registers a DeviceListener with the engine so each found device redraws the list. The adapter
 * tracks one selected index, with -1 meaning none, which clearSelection restores.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import java.util.List;

import org.cybergarage.upnp.Device;

public class DeviceListDialog2 extends BuilderDialog {
	private ListView listView;

	public DeviceListDialog2(Context context, int theme, DialogBuilder builder) {
		super(context, theme, builder);
		setCanceledOnTouchOutside(true);
	}

	public DeviceListDialog2(Context context, DialogBuilder builder) {
		super(context, builder);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public View createView() {
		builder.customView = LayoutInflater.from(context).inflate(
				R.layout.l_dialog_device_list, null);
		listView = (ListView) builder.customView.findViewById(R.id.list_view);
		// The adapter keeps this list reference rather than a copy, so each redraw reads whatever
		// the list holds at that time.
		final List<Device> list = com.ralnetia.dmc.engine.DeviceEngine.getInstance()
				.getDevices();
		final DeviceAdapter adapter = new DeviceAdapter(context, list);
		adapter.setItemClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getView stored the row's position under this tag key, which is how the handler
				// knows which device was tapped.
				Integer position = (Integer) v.getTag(R.id.dlna_item_id);
				// Selecting redraws the rows so only this one shows its selector; then the
				// listener, if set, gets the device at that index.
				adapter.setSelectedPosition(position);
				if (getDeviceBuilder().listener != null) {
					getDeviceBuilder().listener.onDeviceSelected(adapter
							.getSelectedDevice());
				}
			}
		});
		listView.setAdapter(adapter);

		// Refresh the list whenever the device list changes
		com.ralnetia.dmc.engine.DeviceEngine.getInstance().setDeviceListener(
				new com.ralnetia.dmc.engine.DeviceEngine.DeviceListener() {

					@Override
					public void onDeviceFound(
							Device p1) {
						// post runs the redraw on the view's UI thread, where adapter change
						// notices must be made.
						builder.customView.post(new Runnable() {
							@Override
							public void run() {
								adapter.notifyDataSetChanged();
							}
						});
					}
				});
		return builder.customView;
	}

	public static class DeviceAdapter extends BaseAdapter {
		private List<Device> devices;
		private LayoutInflater inflater;
		/**
		 * -1 means nothing is selected; getSelectedDevice must not be called in that state, since
		 * get(-1) throws.
		 */
		private int selectedPosition = -1;
		private View.OnClickListener itemClickListener;

		public DeviceAdapter(Context context, List<Device> list) {
			this.devices = list;
			this.inflater = LayoutInflater.from(context);
		}

		public Device getSelectedDevice() {
			return devices.get(selectedPosition);
		}

		public void setSelectedPosition(int position) {
			this.selectedPosition = position;
			notifyDataSetChanged();
		}

		public void setItemClickListener(View.OnClickListener l) {
			itemClickListener = l;
		}

		@Override
		public int getCount() {
			return devices.size();
		}

		@Override
		public Object getItem(int position) {
			return devices.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder = null;

			if (null == view) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.l_list_item_dialog_device,
						parent, false);

				holder.nameView = (TextView) view.findViewById(R.id.name);
				holder.selectorView = (ImageView) view
						.findViewById(R.id.selector);

				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			Device item = devices.get(position);

			// Rows are recycled, so visibility is set both ways every time; otherwise a reused row
			// could keep another row's selector.
			holder.selectorView.setVisibility(selectedPosition == position ? View.VISIBLE
					: View.GONE);
			holder.nameView.setText(item.getFriendlyName());
			// A keyed tag is used because the unkeyed tag already holds the ViewHolder.
			view.setTag(R.id.dlna_item_id, position);
			view.setOnClickListener(itemClickListener);

			return view;
		}

		public static class ViewHolder {
			TextView nameView;
			ImageView selectorView;
		}

	}

	public void clearSelection() {
		// Does nothing until createView has assigned the list view.
		if (listView != null) {
			((DeviceAdapter) listView.getAdapter()).setSelectedPosition(-1);
		}
	}

	public static class DeviceListBuilder extends DialogBuilder {

		private DeviceSelectListener listener;
		public DeviceListBuilder builder;

		public DeviceListBuilder(Context context) {
			super(context);
		}

		List<Device> devices;

		@Override
		public DeviceListDialog2 create() {
			return new DeviceListDialog2(context, this);
		}

		public DeviceListBuilder setListener(DeviceSelectListener listener) {
			this.listener = listener;
			return this;
		}

	}

	public interface DeviceSelectListener {
		void onDeviceSelected(Device device);
	}

	public DeviceListBuilder getDeviceBuilder() {
		return (DeviceListBuilder) builder;
	}
}
