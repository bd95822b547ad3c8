/*
 * Builds, entirely in code, a vertical block of label/value rows: a title row (number label and
 * value, an optional ID-or-time pair and type pair, and an optional right-aligned link), a phone
 * row, a second row that gets no children here, an optional content row and a reply row, with
 * one-pixel lines between them. The constructor reads the ExpandChild attributes into fields and
 * then calls initViews. initViews creates the row containers before filling them, because the fill
 * methods add their TextViews into those containers. Public setters either update one TextView and
 * cache its text in a field, or change a build flag, clear every child and run initViews again.
 * The cached texts are what the rebuilt views show.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.utils.DeviceUtils;

/**
 * 二级标题下没个textview
 *
 */
public class ExpandedChildLayout extends LinearLayout {

    /**
     * Kept so that the rebuilding setters and setReplyValue can still reach a Context after
     * construction.
     */
    private Context context;

    /**
     * Label strings start with these built-in texts. The constructor replaces one only when its
     * attribute is present, because each getString result is checked for null first.
     */
    private String defaultTitleLabel = "编号:"; // 编号文字

    /**
     * Value texts are cached in fields so that a rebuild through initViews, after removeAllViews,
     * shows the latest values the setters stored instead of blanks.
     */
    private String titleText; // 标题内容
    private String defaultIdLabel = "ID:"; // 默认ID
    private String defaultTimeLabel = "时间:"; // 默认时间
    private String idText; // Id
    private String defaultTypeLabel = "类型:"; // 默认类型
    private String typeText; // 类型内容

    private String defaultContentLabel = "举报内容:"; // 默认举报内容
    private String contentText; // 内容

    private String defaultReplyLabel = "客服回复:"; // 默认客服回复

    /**
     * Held as CharSequence because setReplyValue stores the Spannable it builds here.
     */
    private CharSequence replyText; // 客服回复内容

    /**
     * Has no attribute, so it stays null until setPhoneValue runs.
     */
    private String phoneText; // 手机号码内容

    private String defaultEmailLabel = "邮箱:"; // 默认邮箱
    private String defaultPhoneLabel = "手机号码:"; // 默认手机号码

    private String linkText; // 链接文字
    // ////////// lable 颜色----值颜色
    private int defaultColor = Color.parseColor("#9b9b9b"); // lable 颜色
    /**
     * Colour for value texts; every label uses defaultColor instead.
     */
    private int resetColor = Color.parseColor("#000000"); // 其他文字颜色
    private int primaryColor = Color.parseColor("#0082d5");

    /**
     * Held in sp. The constructor converts the pixel attribute back to sp, and every TextView gets
     * the value as sp, either through COMPLEX_UNIT_SP or through the one-argument setTextSize,
     * which also takes sp.
     */
    private float textSize = 15; // 统一字号 (sp)
    private int backgroundColor = Color.parseColor("#E6E6E6"); // layout色

    /**
     * These five margins start as dp counts and are turned into pixels at the top of the
     * constructor, before any attribute can override them.
     */
    private int marginLeft = 15; // 距离分隔线左边距离
    private int marginRight = 15; // RelativeLayout marginRight
    private int marginBottom = 15;
    private int marginTop = 15;
    private int rowPaddingBottom = 15;

    /**
     * labelGap and valueGap get no dp conversion, so without an attribute their defaults of 24 and
     * 0 are used as raw pixels.
     */
    private int labelGap = 24; // lable之间距离
    private int valueGap = 0; // 文字和值间距离
    /**
     * One height is shared by the title, phone and second rows; the content and reply rows wrap
     * their content instead.
     */
    private int titleHeight = 45; // 标题高度
    private int contentHeight = 90; // 内容高度
    private int callBackHeight = 60;
    private int lineColor = Color.parseColor("#9b9b9b"); // 分隔线颜色

    /**
     * These build flags are read by initViews and its helpers, so a change only shows after one of
     * the setters that clear and rebuild the children.
     */
    private boolean titleComponentVisible = false; // 标题行ID、类型显示隐藏
    private boolean contentComponentVisible = false; // false表示隐藏

    private boolean enabledFlag = true;

    /**
     * 如果显示false
     */
    private boolean idComponentHidden = false;

    /**
     * link 显示
     */
    private boolean linkVisible = false;

    /**
     * Attached to the link view when that view is built. setLinkComponent replaces it only with a
     * non-null listener.
     */
    private View.OnClickListener linkClickListener = null;

    // 分隔线
    private View firstDivider;
    /**
     * Each divider is its own View because a View can be added to a layout only once. All four are
     * recreated on every build.
     */
    private View secondDivider;
    private View thirdDivider;
    private View fourthDivider;

    /**
     * The rows are RelativeLayouts so that labels and values can be placed with RIGHT_OF rules
     * against view ids.
     */
    private RelativeLayout titleRow;
    private RelativeLayout phoneRow;
    private RelativeLayout secondRow;
    private RelativeLayout contentRow;
    private RelativeLayout replyRow;

    private LinearLayout.LayoutParams titleRowParams;
    private LinearLayout.LayoutParams phoneRowParams;
    private LinearLayout.LayoutParams secondRowParams;
    private LinearLayout.LayoutParams contentRowParams;
    private LinearLayout.LayoutParams replyRowParams;

    /**
     * 编号lable
     */
    private TextView titleLabel;

    /**
     * 编号 值
     */
    private TextView titleValue;

    /**
     * 手机号码 lable
     */
    private TextView phoneLabel;

    private TextView secondValue;
    /**
     * 手机号码 内容
     */
    private TextView phoneValue;
    /*
     * id lable
     */
    private TextView idLabel;
    /**
     * id或时间具体数据
     */
    private TextView idValue;
    /**
     * 类型 lable
     */
    private TextView typeLabel;
    /**
     * 具体内容
     */
    private TextView typeValue;

    /**
     * 内容 lable
     */
    private TextView contentLabel;
    /**
     * 具体内容
     */
    private TextView contentValue;

    /**
     * 客服回复
     */
    private TextView replyLabel;
    /**
     * 具体内容
     */
    private TextView replyValue;

    /**
     * 链接
     */
    private TextView actionLink;

    public ExpandedChildLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandedChildLayout(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        this.context = context;

        // 转换为像素 (the defaults, in dp; the attributes below give pixels)
        marginLeft = DensityUtil.dip2px(context, 15.0F);
        marginRight = DensityUtil.dip2px(context, 15.0F);
        marginBottom = DensityUtil.dip2px(context, 15.0F);
        marginTop = DensityUtil.dip2px(context, 15.0F);
        rowPaddingBottom = DensityUtil.dip2px(context, 15.0F);

        titleHeight = DensityUtil.dip2px(context, 45.0F);
        contentHeight = DensityUtil.dip2px(context, 90.0F);
        callBackHeight = DensityUtil.dip2px(context, 60.0F);

        // Attributes are read after the dp defaults are converted, so each getDimensionPixelSize
        // call falls back to a pixel value, and an attribute that is set replaces it as given.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandChild);

        // Each label attribute is read twice, once for the null test and once to use it; without
        // the attribute the field keeps its built-in text.
        defaultTitleLabel = a.getString(R.styleable.ExpandChild_childTitleName) != null ? a.getString(R.styleable.ExpandChild_childTitleName) : defaultTitleLabel;
        titleText = a.getString(R.styleable.ExpandChild_childSetName);

        defaultIdLabel = a.getString(R.styleable.ExpandChild_childTitleId) != null ? a.getString(R.styleable.ExpandChild_childTitleId) : defaultIdLabel;
        idText = a.getString(R.styleable.ExpandChild_childSetId);

        defaultTypeLabel = a.getString(R.styleable.ExpandChild_childSetType) != null ? a.getString(R.styleable.ExpandChild_childSetType) : defaultTypeLabel;
        typeText = a.getString(R.styleable.ExpandChild_childSetName);

        defaultContentLabel = a.getString(R.styleable.ExpandChild_childTitleContent) != null ? a.getString(R.styleable.ExpandChild_childTitleContent) : defaultContentLabel;
        contentText = a.getString(R.styleable.ExpandChild_childSetContent);

        defaultReplyLabel = a.getString(R.styleable.ExpandChild_childTitleCallBack) != null ? a.getString(R.styleable.ExpandChild_childTitleCallBack) : defaultReplyLabel;
        replyText = a.getString(R.styleable.ExpandChild_childSetCallBack);

        // The attribute comes in pixels and the views take sp.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Worked example: with no attribute and scaledDensity 2, the default becomes 15 × 2 = 30
        // px, and 30 / 2 gives back 15 sp. An attribute of 36 px at scaledDensity 3 gives 12 sp.
        textSize = a.getDimension(R.styleable.ExpandChild_childTextSize, textSize * scaledDensity) / scaledDensity;
        backgroundColor = a.getColor(R.styleable.ExpandChild_childBackgroundColor, backgroundColor);

        marginLeft = a.getDimensionPixelSize(R.styleable.ExpandChild_childMarginLeft, marginLeft);
        marginRight = a.getDimensionPixelSize(R.styleable.ExpandChild_childMarginRight, marginRight);
        marginBottom = a.getDimensionPixelSize(R.styleable.ExpandChild_childMarginBottom, marginBottom);
        marginTop = a.getDimensionPixelSize(R.styleable.ExpandChild_childMarginTop, marginTop);
        labelGap = a.getDimensionPixelSize(R.styleable.ExpandChild_childMarginDif, labelGap);
        valueGap = a.getDimensionPixelSize(R.styleable.ExpandChild_childMarginSame, valueGap);
        titleHeight = a.getDimensionPixelSize(R.styleable.ExpandChild_childTitleHeight, titleHeight);

        contentHeight = a.getDimensionPixelSize(R.styleable.ExpandChild_childContentHeight, contentHeight);
        callBackHeight = a.getDimensionPixelSize(R.styleable.ExpandChild_childCallBackHeight, callBackHeight);

        defaultColor = a.getColor(R.styleable.ExpandChild_childDefaultColor, defaultColor);
        resetColor = a.getColor(R.styleable.ExpandChild_childResetColor, resetColor);
        lineColor = a.getColor(R.styleable.ExpandChild_childLineColor, lineColor);

        // These two flags decide at build time whether the ID/type part of the title row and the
        // content row are created at all.
        titleComponentVisible = a.getBoolean(R.styleable.ExpandChild_childTitleComponentVisible, titleComponentVisible);
        contentComponentVisible = a.getBoolean(R.styleable.ExpandChild_childContentComponentVisible, contentComponentVisible);

        // Recycled once every attribute has been copied into fields; nothing reads the TypedArray
        // later.
        a.recycle();

        // 添加背景色
        setBackgroundColor(backgroundColor);
        // Vertical orientation stacks the rows and dividers in the same order createRows adds
        // them.
        setOrientation(LinearLayout.VERTICAL);

        // Building comes last so the views pick up the colours, sizes and flags read above.
        initViews(context);
    }

    private void initViews(Context context) {
        // createRows must run first, because the create*Views methods add their TextViews into
        // titleRow, replyRow, phoneRow and contentRow, which it creates.
        createRows(context);
        createTitleViews(context);
        createReplyViews(context);
        createPhoneViews(context);
        // This guard matches the one in createRows, which creates contentRow only when the flag is
        // set, so createContentViews always has a row to fill.
        if (contentComponentVisible == true) {

            createContentViews(context);
        }
    }

    /**
     * 建立每行
     *
     * @param context
     */
    private void createRows(Context context) {

        // 分隔线
        firstDivider = new View(context);
        // Children end up top to bottom as: title row, line, phone row, line, second row, line,
        // then the content row and its line if enabled, then the reply row.
        firstDivider.setBackgroundColor(lineColor);
        secondDivider = new View(context);
        secondDivider.setBackgroundColor(lineColor);
        thirdDivider = new View(context);
        thirdDivider.setBackgroundColor(lineColor);
        fourthDivider = new View(context);
        fourthDivider.setBackgroundColor(lineColor);

        // Every divider is full width and one pixel high, whatever the screen density.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams dividerParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams dividerParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams dividerParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

        // 创建layout
        titleRow = new RelativeLayout(context);
        titleRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
        addView(titleRow, titleRowParams);
        addView(firstDivider, dividerParams);

        phoneRow = new RelativeLayout(context);
        phoneRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
        addView(phoneRow, phoneRowParams);
        addView(secondDivider, dividerParams2);

        secondRow = new RelativeLayout(context);
        secondRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
        addView(secondRow, secondRowParams);
        addView(thirdDivider, dividerParams3);


        if (contentComponentVisible) {
            contentRow = new RelativeLayout(context);
            // The content and reply rows wrap their content so that long text makes them taller.
            // The bottom padding keeps space under the last line.
            contentRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            addView(contentRow, contentRowParams);
            contentRow.setPadding(0, 0, 0, rowPaddingBottom);
            addView(fourthDivider, dividerParams4);
        }

        replyRow = new RelativeLayout(context);
        replyRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(replyRow, replyRowParams);
        replyRow.setPadding(0, 0, 0, rowPaddingBottom);
    }

    /**
     * 创建标题
     *
     * @param context
     */
    private void createTitleViews(Context context) {
        // 编号--
        titleLabel = new TextView(context);
        titleLabel.setText(defaultTitleLabel);
        titleLabel.setTextColor(defaultColor);
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Ids 1 to 6 only need to be unique within titleRow, because RelativeLayout resolves
        // RIGHT_OF anchors among its own children.
        titleLabel.setId(1);
        // 编号-1
        titleValue = new TextView(context);
        titleValue.setText(titleText);
        titleValue.setTextColor(resetColor);
        titleValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        titleValue.setId(2);

        // Views are added before their params are read. addView without params gives each child
        // RelativeLayout.LayoutParams, which the casts below rely on.
        titleRow.addView(titleLabel);
        titleRow.addView(titleValue);
        // 编号--
        RelativeLayout.LayoutParams titleLableParams = (RelativeLayout.LayoutParams) titleLabel.getLayoutParams();
        titleLableParams.leftMargin = marginLeft;
        titleLableParams.topMargin = marginTop;
        titleLabel.setLayoutParams(titleLableParams);
        // 编号-1
        RelativeLayout.LayoutParams titlevalueParams = (RelativeLayout.LayoutParams) titleValue.getLayoutParams();
        // The value sits right of its label with valueGap between them. Both share marginTop so
        // their baselines line up.
        titlevalueParams.addRule(RelativeLayout.RIGHT_OF, titleLabel.getId());
        titlevalueParams.leftMargin = valueGap;
        titlevalueParams.topMargin = marginTop;
        titleValue.setLayoutParams(titlevalueParams);

        // 如果显示隐藏信息
        if (titleComponentVisible) {
            // idValueId is the anchor for the type label. It stays titleValue's id when the ID
            // pair is skipped and switches to idValue's id once that pair is built.
            int idValueId = titleValue.getId();
            if (idComponentHidden == false) {
                // id lable
                idLabel = new TextView(context);
                // 显示ID或时间
                if (!DeviceUtils.isSpecialType(context)) {
                    // When DeviceUtils.isSpecialType returns true, the time label is shown in
                    // place of the ID label; the value is idText either way.
                    idLabel.setText(defaultIdLabel);
                } else {
                    idLabel.setText(defaultTimeLabel);
                }

                idLabel.setTextColor(defaultColor);
                // Uses the same sp unit as the title pair, since the one-argument setTextSize
                // takes sp.
                idLabel.setTextSize(textSize);
                idLabel.setId(3);
                idValue = new TextView(context);
                idValue.setText(idText);
                idValue.setTextColor(resetColor);
                idValue.setTextSize(textSize);
                idValue.setId(4);
                // 添加
                titleRow.addView(idLabel);
                titleRow.addView(idValue);
                RelativeLayout.LayoutParams idLableParams = (RelativeLayout.LayoutParams) idLabel.getLayoutParams();
                idLableParams.addRule(RelativeLayout.RIGHT_OF, titleValue.getId());
                // Margin
                idLableParams.leftMargin = labelGap;
                idLableParams.topMargin = marginTop;
                idLabel.setLayoutParams(idLableParams);
                RelativeLayout.LayoutParams idValueParams = (RelativeLayout.LayoutParams) idValue.getLayoutParams();
                idValueParams.addRule(RelativeLayout.RIGHT_OF, idLabel.getId());
                idValueParams.leftMargin = valueGap;
                idValueParams.topMargin = marginTop;
                idValue.setLayoutParams(idValueParams);

                idValueId = idValue.getId();
            }

            // Type lable 设置rightof
            typeLabel = new TextView(context);
            typeLabel.setText(defaultTypeLabel);
            typeLabel.setTextColor(defaultColor);
            typeLabel.setTextSize(textSize);
            typeLabel.setId(5);
            // Type Value
            typeValue = new TextView(context);
            typeValue.setText(typeText);
            typeValue.setTextColor(resetColor);
            typeValue.setTextSize(textSize);
            typeValue.setId(6);
            // 添加
            titleRow.addView(typeLabel);
            titleRow.addView(typeValue);

            RelativeLayout.LayoutParams typeLableParams = (RelativeLayout.LayoutParams) typeLabel.getLayoutParams();
            // For example, with the ID pair built, the row reads title label, title value, ID
            // label, ID value, type label, type value. With the ID pair skipped, the type label
            // follows the title value directly.
            typeLableParams.addRule(RelativeLayout.RIGHT_OF, idValueId);
            typeLableParams.leftMargin = labelGap;
            typeLableParams.topMargin = marginTop;
            typeLabel.setLayoutParams(typeLableParams);

            RelativeLayout.LayoutParams typeValueParams = (RelativeLayout.LayoutParams) typeValue.getLayoutParams();
            typeValueParams.addRule(RelativeLayout.RIGHT_OF, typeLabel.getId());
            typeValueParams.leftMargin = valueGap;
            typeValueParams.topMargin = marginTop;
            typeValue.setLayoutParams(typeValueParams);
        }

        // 如果连接显示
        if (linkVisible == true) {
            // Built only after setLinkComponent has turned the link on. linkText is parsed as
            // HTML, so markup in the label is rendered.
            actionLink = new TextView(context);
            actionLink.setText(Html.fromHtml(linkText));
            // setFlags replaces all of the paint's flags with just the underline flag;
            // setAntiAlias then adds anti-aliasing back.
            actionLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            actionLink.getPaint().setAntiAlias(true);// 抗锯齿
            actionLink.setTextSize(textSize);
            try {
                // The link colour comes from a colour-state list in a drawable resource. If
                // parsing throws, the stack trace is printed and the link keeps its default text
                // colour.
                XmlResourceParser parser = context.getResources().getXml(R.drawable.lanveria_kefu_menu_msg_text_color);
                ColorStateList csl = ColorStateList.createFromXml(context.getResources(), parser);
                actionLink.setTextColor(csl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 添加rightalignparetnt=true
            titleRow.addView(actionLink);
            RelativeLayout.LayoutParams linkParams = (RelativeLayout.LayoutParams) actionLink.getLayoutParams();
            // Aligned to the row's right edge rather than chained after the type value, so its
            // place does not depend on whether the ID or type pair exists.
            linkParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            linkParams.rightMargin = marginRight;
            linkParams.topMargin = marginTop;
            actionLink.setLayoutParams(linkParams);
            // 添加监听事件
            actionLink.setOnClickListener(linkClickListener);
        }
    }

    /**
     * 创建手机号码
     *
     * @param context
     */
    private void createPhoneViews(Context context) {
        // 手机号码 lable
        phoneLabel = new TextView(context);
        phoneLabel.setText(defaultPhoneLabel);
        phoneLabel.setTextColor(defaultColor);
        phoneLabel.setTextSize(textSize);
        // Ids 1 and 2 repeat the title row's ids. That still works because the RIGHT_OF rule below
        // is resolved only within phoneRow.
        phoneLabel.setId(1);
        // 手机号码 值
        phoneValue = new TextView(context);
        // The value last given to setPhoneValue, empty before that.
        phoneValue.setText(phoneText);
        // Uses the same sp size as the other rows.
        phoneValue.setTextColor(resetColor);
        phoneValue.setTextSize(textSize);
        phoneValue.setId(2);

        phoneRow.addView(phoneLabel);
        phoneRow.addView(phoneValue);

        RelativeLayout.LayoutParams phoneLableParams = (RelativeLayout.LayoutParams) phoneLabel.getLayoutParams();
        phoneLableParams.leftMargin = marginLeft;
        phoneLableParams.topMargin = marginTop;
        phoneLabel.setLayoutParams(phoneLableParams);

        RelativeLayout.LayoutParams phonePhoneParams = (RelativeLayout.LayoutParams) phoneValue.getLayoutParams();
        phonePhoneParams.addRule(RelativeLayout.RIGHT_OF, phoneLabel.getId());
        phonePhoneParams.leftMargin = valueGap;
        phonePhoneParams.topMargin = marginTop;
        phoneValue.setLayoutParams(phonePhoneParams);

    }

    /**
     * 创建内容
     *
     * @param context
     */
    private void createContentViews(Context context) {
        contentLabel = new TextView(context);
        // Only the label gets an id, because it is the only anchor in this row.
        contentLabel.setId(7);
        contentLabel.setText(defaultContentLabel);
        contentLabel.setTextColor(defaultColor);
        contentLabel.setTextSize(textSize);
        contentValue = new TextView(context);
        // This is the attribute text or the last value cached by setContentValue.
        contentValue.setText(contentText);
        contentValue.setTextColor(resetColor);
        contentValue.setTextSize(textSize);
        // 添加
        contentRow.addView(contentLabel);
        RelativeLayout.LayoutParams contentLabelLayout = (RelativeLayout.LayoutParams) contentLabel.getLayoutParams();
        contentLabelLayout.leftMargin = marginLeft;
        contentLabelLayout.topMargin = marginTop;
        contentLabel.setLayoutParams(contentLabelLayout);

        contentRow.addView(contentValue);
        RelativeLayout.LayoutParams contentValueParams = (RelativeLayout.LayoutParams) contentValue.getLayoutParams();
        contentValueParams.addRule(RelativeLayout.RIGHT_OF, contentLabel.getId());
        contentValueParams.leftMargin = valueGap;
        contentValueParams.topMargin = marginTop;
        // 设置高度
        contentValueParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        contentValueParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        contentValue.setLayoutParams(contentValueParams);
    }

    /**
     * 客服回复
     *
     * @param context
     */
    private void createReplyViews(Context context) {
        // 创建客服回复
        replyLabel = new TextView(context);
        // As in the content row, the label is the only anchor and so the only view with an id.
        replyLabel.setId(8);
        replyLabel.setText(defaultReplyLabel);
        replyLabel.setTextColor(defaultColor);
        replyLabel.setTextSize(textSize);

        replyValue = new TextView(context);
        // replyText may already hold the Spannable from setReplyValue, so a rebuild keeps its
        // spans.
        replyValue.setText(replyText);
        replyValue.setTextColor(resetColor);
        replyValue.setTextSize(textSize);
        // 添加
        replyRow.addView(replyLabel);
        replyRow.addView(replyValue);

        RelativeLayout.LayoutParams replyLabelParams = (RelativeLayout.LayoutParams) replyLabel.getLayoutParams();
        replyLabelParams.leftMargin = marginLeft;
        replyLabelParams.topMargin = marginTop;
        replyLabel.setLayoutParams(replyLabelParams);

        RelativeLayout.LayoutParams replyValueParams = (RelativeLayout.LayoutParams) replyValue.getLayoutParams();

        replyValueParams.addRule(RelativeLayout.RIGHT_OF, replyLabel.getId());
        replyValueParams.leftMargin = valueGap;
        replyValueParams.topMargin = marginTop;
        // This bottom margin comes on top of the row's bottom padding, leaving extra space at the
        // end of the block.
        replyValueParams.bottomMargin = marginBottom;
        replyValueParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        replyValueParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        replyValue.setLayoutParams(replyValueParams);
    }

    /*set**************/
    public void setTitleValue(String value) {
        // The text is cached before it is shown so that a later rebuild shows it again. titleValue
        // exists from the end of the constructor on.
        titleText = value;
        titleValue.setText(value);
    }

    public void setIdValue(String value) {
        // idValue stays null until a build creates the ID pair, so earlier calls are ignored. An
        // empty or null value hides only the label and leaves idValue and idText as they were; a
        // later non-empty value updates the text but does not change the label's visibility.
        if (idValue == null) return;
        if (!TextUtils.isEmpty(value)) {
            idText = value;
            idValue.setText(value);
        } else {
            idLabel.setVisibility(View.GONE);
        }
    }

    public void setTypeValue(String value) {
        if (typeValue == null) return;
        // This follows the same rules as setIdValue, applied to the type pair.
        if (!TextUtils.isEmpty(value)) {
            typeText = value;
            typeValue.setText(value);
        } else {
            typeLabel.setVisibility(View.GONE);
        }
    }

    public void setContentValue(String value) {
        // contentValue exists only after a build with the content row turned on. Until then the
        // value is dropped without being cached.
        if (contentValue == null) return;
        contentText = value;
        contentValue.setText(value);
    }


    public void setReplyValue(String value) {
        if (replyValue == null) return;
        // ChatHelper.toSpannable turns the raw reply into a Spannable. It is cached in replyText
        // and shown as a SPANNABLE buffer.
        Spannable spannable = ChatHelper.toSpannable(context, value);
        replyText = spannable;
        replyValue.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * 设置第一行ID、类型显示
     *
     * @param visible
     */
    public void setTitleComponentVisible(boolean visible) {
        // Returning when the flag is unchanged avoids tearing down and recreating every child
        // view.
        if (visible == titleComponentVisible) {
            return;
        }
        // removeAllViews must come first, because initViews appends fresh rows and dividers to
        // this layout; otherwise the old rows would stay and the new ones would follow them.
        removeAllViews();
        titleComponentVisible = visible;
        initViews(context);
    }

    /**
     * 内容行显示及其lable
     *
     * @param visible
     * @param label
     */
    public void setContentComponent(boolean visible, String label) {
        // The label is taken only when the visibility actually changes, so a call with the current
        // visibility leaves defaultContentLabel untouched.
        if (visible == contentComponentVisible) {
            return;
        }
        removeAllViews();
        contentComponentVisible = visible;
        defaultContentLabel = label;
        initViews(context);
    }

    public void setSecondValue(String phoneNum) {
        if (secondValue == null) return;
        secondValue.setText(phoneNum);
    }

    /**
     * 第二个几行隐藏或者显示
     *
     * @param visible
     */
    public void setSecondRowVisible(boolean visible) {
        // Hides the second row and the divider under it together, so two dividers are not left
        // next to each other.
        if (secondRow == null) return;
        thirdDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        secondRow.setVisibility(visible ? View.VISIBLE : View.GONE);


    }

    public void setPhoneValue(String phoneNum) {
        if (phoneValue == null) return;
        phoneText = phoneNum;
        phoneValue.setText(phoneNum);
    }

    /**
     * 手机号码行隐藏或者显示
     *
     * @param visible
     */
    public void setPhoneRowVisible(boolean visible) {
        // Only the row is hidden; the divider added after it stays visible.
        if (phoneRow == null) return;
        phoneRow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置是否隐藏id
     *
     * @param visible
     */
    public void setIdComponentVisible(boolean visible) {
        // The argument is compared with, and stored in, idComponentHidden, which createTitleViews
        // reads. True leaves out the ID label and value at the rebuild; false creates them.
        if (visible == idComponentHidden) {
            return;
        }
        removeAllViews();
        idComponentHidden = visible;
        initViews(context);
    }

    /**
     * 链接显示
     *
     * @param visible
     */
    public void setLinkComponent(boolean visible, String label, View.OnClickListener clickEvevnt) {
        // Label and listener are taken only when the visibility flips. A null listener keeps the
        // one set earlier.
        if (visible == linkVisible) {
            return;
        }

        removeAllViews();
        linkVisible = visible;
        linkText = label;

        if (clickEvevnt != null) {
            linkClickListener = clickEvevnt;
        }
        // The rebuild reads linkVisible, linkText and linkClickListener in createTitleViews.
        initViews(context);
    }
}
