/*
 * Shows a full-width dialog that lists verification demands and lets the tester set a name and a
 * force-filter flag. onCreate inflates the layout and wires small listener objects that call back
 * into confirmName and resetName or write the static fields. It then fills the list either from
 * the demands cached on the AppLogVerifier singleton or from a DemandListFetchThread that reports
 * back through onDemandListLoaded or onDemandListError. Selecting a demand in the adapter asks
 * AppLogVerifier.loadDemand for its events, and onEventLoaded then reports them under the current
 * userName. userName and forceFilter are static, so every dialog instance shares them and they
 * keep their values after this dialog closes.
 */
package com.ss.android.module.verify_applog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.module.verify.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 联调功能Dialog.
 * Dialog的view主要用到两种:
 * - 需求列表: 用RecyclerView.Adapter实现
 * - 测试用户设置: 用EditText实现
 */
public final class AppLogVerifyDialog extends Dialog implements AppLogVerifier.DemandListCallback,
        AppLogVerifier.EventFetchCallback, DemandListAdapter.DemandSelectionListener {

    private RecyclerView recyclerView;

    private DemandListAdapter adapter;

    /**
     * Same list object the adapter holds; onDemandListLoaded changes it in place so the adapter
     * keeps seeing it.
     */
    private List<VerifyDemand> demands;

    /**
     * Package-private because the listener classes use it for toasts and for clearData.
     */
    Context context;

    private TextView nameText;

    private EditText nameEdit;

    private View nameConfirm;

    private CheckBox forceFilterBox;

    // 当前测试名
    static String userName;

    /**
     * Written by ForceFilterListener; onCreate seeds the checkbox from it so a reopened dialog
     * shows the last choice.
     */
    static boolean forceFilter;

    public AppLogVerifyDialog(Activity activity) {
        super(activity);
        this.context = activity;
    }

    private Button clearButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.dialog_applog_verify_test, null, false);
        setContentView(mainLayout);

        Window window = getWindow();
        // With no window, the method returns before any view is looked up, so the view fields stay
        // null and no list or listener is set up.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams attrs = window.getAttributes();
        // Full screen width, height sized to the content.
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attrs);

        recyclerView = findViewById(R.id.appplog_verify_recycler_view);
        demands = new ArrayList<>();
        // The adapter gets the dialog as its selection listener, so row taps come back through
        // canToggle and onDemandToggled.
        adapter = new DemandListAdapter(demands, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        this.nameText = findViewById(R.id.nameText);
        this.nameEdit = findViewById(R.id.nameEdit);
        this.nameConfirm = findViewById(R.id.nameConfirm);
        this.nameModify = findViewById(R.id.nameModify);
        this.nameConfirm.setOnClickListener(new NameConfirmListener(this));
        this.nameModify.setOnClickListener(new NameModifyListener(this));

        forceFilterBox = (CheckBox) findViewById(R.id.force_filter);
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the toast or rewrite forceFilter.
        forceFilterBox.setChecked(forceFilter);
        forceFilterBox.setOnCheckedChangeListener(new ForceFilterListener(this));

        clearButton = (Button) findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(new ClearClickListener(this));

        // 预设了用户名时直接填入
        if (!TextUtils.isEmpty(initialName)) {
            // Both the edit field and the text get the preset name; confirmName(true) then stores
            // it as userName and shows the modify button without the toast or the field swap a
            // manual confirm does.
            this.nameEdit.setText(initialName);
            this.nameText.setText(initialName);
            confirmName(true);
        }

        // 有缓存的需求列表时直接使用, 否则在后台线程请求
        AppLogVerifier verifier = AppLogVerifier.getInstance();
        if (this != null) {
            if (!verifier.demands.isEmpty()) {
                new ArrayList<VerifyDemand>().addAll(verifier.demands);
                onDemandListLoaded(verifier.demands);
            } else {
                // The thread holds the dialog only weakly, so a dismissed dialog is not kept alive
                // while the request runs.
                WeakReference<AppLogVerifyDialog> reference = new WeakReference<>(this);
                new DemandListFetchThread(verifier, reference).start();
            }
        }
    }

    /**
     * Name filled in on open. Once confirmed it becomes userName, the name passed to reportEvents.
     */
    String initialName;

    /**
     * Package-private because NameModifyListener hides it directly.
     */
    View nameModify;

    /**
     * Empty input only toasts and leaves userName as it was. Non-empty input becomes userName and
     * shows the modify button; only a manual call (firstTime false) also swaps the edit field for
     * the read-only text and toasts. A first-time call then always hides the confirm button, while
     * a manual call with empty input hides the modify button.
     */
    void confirmName(boolean firstTime) {
        String inputValue = this.nameEdit.getText().toString();
        if (TextUtils.isEmpty(inputValue)) {
            Toast.makeText(context, "名字不能为空!!!", Toast.LENGTH_SHORT).show();
        } else {
            if (!firstTime) {
                nameText.setVisibility(View.VISIBLE);
                nameEdit.setVisibility(View.GONE);
                nameConfirm.setVisibility(View.GONE);
                nameText.setText(inputValue);
                Toast.makeText(context, "设置用户: " + inputValue, Toast.LENGTH_SHORT).show();
            }
            nameModify.setVisibility(View.VISIBLE);
            userName = inputValue;
        }
        if (firstTime) {
            nameConfirm.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(inputValue)) {
            nameModify.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the name row back into edit mode with an empty field; userName is not touched here, so
     * callers that need it gone clear it themselves.
     */
    void resetName() {
        nameText.setVisibility(View.GONE);
        nameEdit.setVisibility(View.VISIBLE);
        nameConfirm.setVisibility(View.VISIBLE);
        nameModify.setVisibility(View.GONE);
        nameEdit.setText("");
        nameModify.setVisibility(View.GONE);
    }

    /**
     * 需求列表请求失败
     */
    @Override
    public void onDemandListError() {
        Toast.makeText(context, "获取需求列表失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 需求列表回调
     */
    @Override
    public void onDemandListLoaded(List<VerifyDemand> demands) {
        // Clear-and-add instead of reassigning keeps the adapter's reference valid.
        this.demands.clear();
        this.demands.addAll(demands);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 需求切换回调
     */
    @Override
    public void onDemandToggled(int position, boolean selected) {
        // The adapter has already updated the selection flags, so selected is the new state of the
        // tapped row.
        if (selected) {
            AppLogVerifier.getInstance().loadDemand(demands.get(position), false, this);
        } else {
            android.arch.lifecycle.b.a(false);
        }
    }

    /**
     * 需求事件列表请求成功
     */
    @Override
    public void onEventLoaded(VerifyDemand demand, VerifyRequest req) {
        Toast.makeText(context, "开始验证需求: " + demand.name, Toast.LENGTH_SHORT).show();
        // Uses the application context and the static userName as it stands when the events
        // arrive, not when the demand was tapped.
        AppLogVerifier.reportEvents(context.getApplicationContext(), demand, req, userName);
    }

    /**
     * 需求事件列表请求失败
     */
    @Override
    public void onEventError(VerifyDemand demand) {
        Toast.makeText(context, "获取事件列表失败: " + demand.name, Toast.LENGTH_SHORT).show();
        android.arch.lifecycle.b.a(false);
    }

    /**
     * 是否允许开启验证: 已设置用户名时允许
     */
    @Override
    public boolean canToggle() {
        // An empty name blocks selecting a demand: the adapter skips the toggle and the name row
        // is reset so the tester can type one.
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(context, "请输入用户名!!!", Toast.LENGTH_SHORT).show();
            resetName();
            return false;
        }
        return true;
    }
}
