/*
 * Shows a wheel picker over a string array inside a dialog and hands the chosen index to a
 * DialogInterface4 listener when the yes view is clicked. The five-argument constructor stores the
 * array, the starting index and the listener. onCreate then binds the picker, and a value-change
 * callback keeps the position field current so the yes handler reads the latest index. The no view
 * only dismisses, without notifying anyone.
 */
package com.solrovex.yjsx.widget.npicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

public class MPickerDialog extends Dialog{
	private Context context;
	private NumberPickerView picker;
	private TextView yesTV;
	private TextView noTV;
	private String[] data;
	private int selected = 0;
	/**
	 * Stays -1 until onCreate copies selected into it; after that it follows the wheel's current
	 * index.
	 */
	private int position = -1;
	private DialogUtils.DialogInterface4 listener;
	
	public MPickerDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public MPickerDialog(Context context,int theme) {
		super(context, theme);
		this.context = context;
	}
	
	/**
	 * onCreate reads data.length, so data must be set before the dialog is shown, and only this
	 * constructor sets it.
	 */
	public MPickerDialog(Context context,int theme,
			String[] data,int selected,
			DialogUtils.DialogInterface4 listener) {
		super(context, theme);
		this.context = context;
		this.data = data;
		this.selected = selected;
		this.listener = listener;
	}
	
	@Override
	protected void onCreate(Bundle inState) {
		super.onCreate(inState);
		setContentView(R.layout.android_number_picker);
		
		picker = (NumberPickerView)findViewById(R.id.picker);
		yesTV = (TextView)findViewById(R.id.android_dialog_yes);
		noTV = (TextView)findViewById(R.id.android_dialog_no);
		
		
		position = selected;
	    picker.setDisplayedValues(data);
	    picker.setMinValue(0);
	    // The range 0 to length-1 makes wheel values equal array indices; for example, three
	    // strings give values 0, 1 and 2, so selected should fall in that range.
	    picker.setMaxValue(data.length-1);
	    picker.setValue(position);
	    picker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener(){
			@Override
			public void onValueChange(cn.carbswang.android.numberpickerview.library.NumberPickerView picker,
					int oldVal, int newVal) {
				// Keeps position in step with the wheel, because the yes handler reads this field
				// and not the picker.
				position = newVal;
			}
	    	
	    });
	    yesTV.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The listener is optional, and the dialog is dismissed either way.
				if(listener != null)listener.doYes(position);
				MPickerDialog.this.dismiss();
			}	
	    });
	    noTV.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				MPickerDialog.this.dismiss();
			}
	    });
	}
}
