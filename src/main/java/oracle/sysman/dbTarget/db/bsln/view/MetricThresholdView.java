/*
 * Builds UI rows for a categorized, expandable table of metric threshold settings. categorize
 * sorts the settings into PERFORMANCE, DEMAND, SHAPE and a catch-all bucket, and wraps each
 * setting in a MetricThresholdView whose toDataItem builds a leaf row. For each non-empty bucket
 * it adds a header row with summed alert counts and, when that category is expanded, the bucket's
 * rows sorted by label. Labels, locale-aware numbers and message texts all come from the
 * BaselinePage passed in, and four static CSS styles shared by every row color the warning and
 * critical counts.
 */
package oracle.sysman.dbTarget.db.bsln.view;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;

public class MetricThresholdView
{
  public static DataObjectList categorize(Set<MetricThresholdSetting> thresholdSettings,
                                          Map<String, Boolean> expandedCategories,
                                          BaselinePage pageBean) {
    // Header and leaf rows go into this one flat list, with each header placed right before its
    // own leaf rows.
    ListDataObjectList dataObjList = new ListDataObjectList();

    // Create category-level metric item sets and warning/critical counts
    Set<DataObject> performance = new HashSet<DataObject>();
    Set<DataObject> demand = new HashSet<DataObject>();
    Set<DataObject> shape  = new HashSet<DataObject>();
    Set<DataObject> other  = new HashSet<DataObject>();
    // Index 0 sums warning counts and index 1 sums critical counts for the category.
    int[] performanceCounts = new int[] { 0, 0 };
    int[] demandCounts = new int[] { 0, 0 };
    int[] shapeCounts = new int[] { 0, 0 };
    int[] otherCounts = new int[] { 0, 0 };
    // Each setting lands in exactly one bucket, and its counts are added to that bucket's totals
    // whether or not the category is later expanded.
    for (MetricThresholdSetting setting : thresholdSettings) {
      String category = setting.getCategory();
      if ("PERFORMANCE".equals(category)) {
        performance.add((new MetricThresholdView(setting, pageBean)).toDataItem());
        performanceCounts[0] += setting.getWarningCount();
        performanceCounts[1] += setting.getCriticalCount();
      }
      else if ("DEMAND".equals(category)) {
        demand.add((new MetricThresholdView(setting, pageBean)).toDataItem());
        demandCounts[0] += setting.getWarningCount();
        demandCounts[1] += setting.getCriticalCount();
      }
      else if ("SHAPE".equals(category)) {
        shape.add((new MetricThresholdView(setting, pageBean)).toDataItem());
        shapeCounts[0] += setting.getWarningCount();
        shapeCounts[1] += setting.getCriticalCount();
      }
      else {
        // Any category other than the three named ones, including null, falls into this bucket,
        // which is rendered under the key "OTHER".
        other.add((new MetricThresholdView(setting, pageBean)).toDataItem());
        otherCounts[0] += setting.getWarningCount();
        otherCounts[1] += setting.getCriticalCount();
      }
    }

    // order the categories for rendering

    Object[][] CATEGORIES = {
      { "PERFORMANCE", performance, performanceCounts },
      { "DEMAND", demand, demandCounts },
      { "SHAPE", shape, shapeCounts },
      { "OTHER", other, otherCounts }
    };

    // Catenate dataitem lists for categories in rendered order

    boolean initialSelection = false;

    // The array order fixes the rendered order of the categories, not the order in which settings
    // arrived.
    for (int catI=0; catI<CATEGORIES.length; catI++) {
      // CATEGORIES[catI][0]: category
      // CATEGORIES[catI][1]: Set<DataObject>
      // CATEGORIES[catI][2]: int[] (warning/critical counts)
      Set<DataObject> dataItems = (Set<DataObject>)CATEGORIES[catI][1];
      // A category with no settings gets no header row at all.
      if (!dataItems.isEmpty()) {
        int[] catCounts = (int[])CATEGORIES[catI][2];
        List<DataObject> catSorted = sortByName(dataItems);
        // The Boolean is unboxed, so the map must hold a non-null entry for every non-empty
        // category key, or a NullPointerException is thrown.
        boolean catExpanded = expandedCategories.get(CATEGORIES[catI][0]);
        // The header shows the category totals even when collapsed. For example, two PERFORMANCE
        // settings with 1 and 3 warnings give a header warning count of 4.
        dataObjList.addItem(_createCategoryItem((String)CATEGORIES[catI][0], catExpanded,
                                                catCounts[0], catCounts[1], pageBean));
        if (catExpanded) {
          for (DataObject item : catSorted) {
            if (item instanceof DictionaryData) {
              DictionaryData dataItem = (DictionaryData)item;

              // render the first record in the first expanded category as a default selection

              dataItem.put("selected", new Boolean(!initialSelection));
              // The flag is shared across categories, so only the first row of the first expanded
              // category gets selected=true. Every later row, including those in other expanded
              // categories, gets false.
              if (!initialSelection) {
                initialSelection = true;
              }
            }

            dataObjList.addItem(item);
          }
        }
      }
    }

    return dataObjList;
  }

  /**
   * Used both by categorize and by pages that list settings flat, so the order of a HashSet
   * becomes a label order.
   */
  public static List<DataObject> sortByName(Set<DataObject> dataItems) {
    List<DataObject> ordered = new ArrayList<DataObject>(dataItems);
    Collections.sort(ordered,
                     new Comparator<DataObject>()
                     {
                       public int compare(DataObject o1, DataObject o2) {
                         int c = 0;

                         // A null item, or a label that is not Comparable, compares as equal.
                         // Because Collections.sort is stable, such items keep their relative
                         // iteration order.
                         if (o1 != null && o2 != null) {
                           Object svo = o1.selectValue(null, "metricLabel");

                           if (svo instanceof Comparable) {
                             // Labels from toDataItem are Strings, so this is case-sensitive
                             // String.compareTo order. For example, "Zeta" sorts before "alpha".
                             c = ((Comparable)svo).compareTo(o2.selectValue(null, "metricLabel"));
                           }
                         }

                         return c;
                       }

                       @Override
                       public boolean equals(Object o) {
                        return false;
                       }
                     });

    return ordered;
  }

  /**
   * A view holds one setting and the page bean. Its getters read through both on each call and
   * cache nothing.
   */
  public MetricThresholdView(MetricThresholdSetting thresholdSetting,
                             BaselinePage pageBean) {
    m_thresholdSetting = thresholdSetting;
    m_pageBean = pageBean;
  }

  public MetricThresholdSetting getSetting() {
    return m_thresholdSetting;
  }

  public String getThresholdingMethodLabel() {
    String methodNlsId = null;
    String method = m_thresholdSetting.getThresholdingMethod();

    // Unknown or null method codes leave the key null, so the label is an empty string rather than
    // a lookup.
    if ("SIGLVL".equals(method)) {
      methodNlsId = "ATTRVAL_SIGLVL";
    }
    else if ("PCTMAX".equals(method)) {
      methodNlsId = "ATTRVAL_PCTMAX";
    }
    else if ("ABSVAL".equals(method)) {
      methodNlsId = "ATTRVAL_ABSVAL";
    }

    return methodNlsId == null ? "" : m_pageBean.getString(methodNlsId);
  }

  public String getThresholdingMethodDesc() {
    String methodNlsId = null;
    String method = m_thresholdSetting.getThresholdingMethod();

    if ("SIGLVL".equals(method)) {
      methodNlsId = "SHORTDESC_SIGLVL";
    }
    else if ("PCTMAX".equals(method)) {
      methodNlsId = "SHORTDESC_PCTMAX";
    }
    else if ("ABSVAL".equals(method)) {
      methodNlsId = "SHORTDESC_ABSVAL";
    }

    return methodNlsId == null ? "" : m_pageBean.getString(methodNlsId);
  }

  public String getMetricLabel() {
    // The display name comes from the page bean's lookup for the setting's metric, and it is the
    // same text that sortByName orders by.
    return m_pageBean.getMetricLabel(m_thresholdSetting.getMetric());
  }

  public String getWarningValue() {
    // The warning and critical getters differ only in which parameter of the setting they pass to
    // the shared formatter.
    return _getThresholdValue(m_thresholdSetting.getWarningParam(),
                              m_thresholdSetting.getThresholdingMethod());
  }

  public String getWarningLabel() {
    return _getThresholdLabel(m_thresholdSetting.getWarningParam(),
                              m_thresholdSetting.getThresholdingMethod());
  }

  public String getCriticalValue() {
    return _getThresholdValue(m_thresholdSetting.getCriticalParam(),
                              m_thresholdSetting.getThresholdingMethod());
  }

  public String getCriticalLabel() {
    return _getThresholdLabel(m_thresholdSetting.getCriticalParam(),
                              m_thresholdSetting.getThresholdingMethod());
  }

  public String getOccurrencesValue() {
    // Formats the count with the page locale's integer grouping. For example, 12000 becomes
    // "12,000" in an English locale.
    return NumberFormat.getIntegerInstance(m_pageBean.getLocale()).
                        format(m_thresholdSetting.getOccurrences());
  }

  public DataObject toDataItem() {
    DictionaryData dataItem = new DictionaryData();

    NumberFormat intFmt =
      NumberFormat.getIntegerInstance(m_pageBean.getLocale());

    // Leaf rows are marked not expandable and enabled, the opposite of the header rows built by
    // _createCategoryItem.
    dataItem.put("expandable", Boolean.FALSE);
    dataItem.put("inexpandable", Boolean.TRUE);
    dataItem.put("disabled", Boolean.FALSE);

    dataItem.put("metricId", m_thresholdSetting.getMetricId());

    String metricLabel = getMetricLabel();

    // The "metricLabel" key is what sortByName compares, so it must be set on every row that gets
    // sorted.
    dataItem.put("metricLabel", metricLabel);
    dataItem.put("metricStyle", "OraPromptText");

    // baseline label/adaptive criterion

    Baseline baseline = m_thresholdSetting.getBaseline();

    // Without a baseline the row has no baseline label. The adaptive icon is added only when the
    // baseline is a moving one.
    if (baseline != null) {
      dataItem.put("baselineLabel", baseline.getName());
      if(baseline.isMoving())
        dataItem.put("adaptive",  "/em/images/true.gif");

    }

    // thresholding method label and description

    dataItem.put("thresholdingMethodLabel", getThresholdingMethodLabel());
    dataItem.put("thresholdingMethodDesc", getThresholdingMethodDesc());

    // threshold parameter labels

    dataItem.put("warningLabel", getWarningLabel());
    dataItem.put("criticalLabel", getCriticalLabel());
    // The occurrences count is put under a "Label" key even though it is produced by
    // getOccurrencesValue.
    dataItem.put("occurrencesLabel", getOccurrencesValue());

    // current alert count label, style and description

    dataItem.put("warningCount", intFmt.format(m_thresholdSetting.getWarningCount()));
    dataItem.put("warningStyle", s_warningStyle);
    // The message resource is used as a MessageFormat pattern, with the metric label filling its
    // {0} placeholder.
    dataItem.put("warningDesc", MessageFormat.format(m_pageBean.getString("SHORTDESC_WARNINGALERTS"), metricLabel));

    dataItem.put("criticalCount", intFmt.format(m_thresholdSetting.getCriticalCount()));
    dataItem.put("criticalStyle", s_criticalStyle);
    dataItem.put("criticalDesc", MessageFormat.format(m_pageBean.getString("SHORTDESC_CRITICALALERTS"), metricLabel));

    // edit thresholds URL

    URLProvider urlProvider = m_pageBean.getURLProvider();

    // The edit link is set only when the page has a URL provider and that provider returns a
    // non-null URL. Otherwise the row simply has no "editThresholdsDest" entry.
    if (urlProvider != null) {
      BaselineMetric metric = m_thresholdSetting.getMetric();
      Map<String, String> props = new HashMap<String, String>();
      props.put("target", m_pageBean.getTargetName());
      props.put("type", m_pageBean.getTargetType());
      // The link carries the target name, target type and numeric metric id as its query
      // properties.
      props.put("mtrc", Integer.toString(metric.getId()));
      String editThresholdsUrl = urlProvider.getLocalURL("database/awrbaselines/editThresholds", props);

      if (editThresholdsUrl != null) {
        dataItem.put("editThresholdsDest", editThresholdsUrl);
      }
    }

    return dataItem;
  }

  private static DataObject _createCategoryItem(String category,
                                               boolean expanded,
                                               int warningCount,
                                               int criticalCount,
                                               BaselinePage pageBean) {
    DictionaryData dataItem = new DictionaryData();

    NumberFormat intFmt =
      NumberFormat.getIntegerInstance(pageBean.getLocale());

    // Header rows are expandable and disabled, the reverse of leaf rows.
    dataItem.put("expandable", Boolean.TRUE);
    dataItem.put("inexpandable", Boolean.FALSE);
    dataItem.put("disabled", Boolean.TRUE);
    dataItem.put("toggleExpandSource", expanded ? "/em/cabo/images/cache/chsd.gif" : "/em/cabo/images/cache/chsu.gif");
    // The toggle link requests the opposite of the current state. For example, an expanded DEMAND
    // category yields the base URL followed by "&catg=DEMAND&event=collapse".
    dataItem.put("toggleExpandDest", new StringBuilder(pageBean.getBaseURL()).
                    append("&").append("catg").append("=").append(category).
                    append("&").append("event").append("=").append(expanded ? "collapse" : "expand").
                    toString());

    String categoryLabel, nlsID;

    // SHAPE maps to the workload label key, and any other category, including "OTHER", uses the
    // generic other label.
    if ("PERFORMANCE".equals(category))
      nlsID = "CATEGORYPERFORMANCE";
    else if ("DEMAND".equals(category))
      nlsID = "CATEGORYDEMAND";
    else if ("SHAPE".equals(category))
      nlsID = "CATEGORYWORKLOAD";
    else
      nlsID = "CATEGORY_OTHER";

    categoryLabel = pageBean.getString(nlsID);
    dataItem.put("toggleExpandLabel",
                   MessageFormat.format(expanded ? pageBean.getString("SHORTDESC_CATEGORYEXPANDED") :
                                                       pageBean.getString("SHORTDESC_CATEGORYCOLLAPSED"),
                                        categoryLabel));

    // The category label is stored under "metricLabel" so the header renders in the same column as
    // the metric names, but in data-text style.
    dataItem.put("metricLabel", categoryLabel);
    dataItem.put("metricStyle", "OraDataText");


    // current alert count label, style and description

    dataItem.put("warningCount", intFmt.format(warningCount));
    // The header counts use the bold variants of the shared styles.
    dataItem.put("warningStyle", s_warningBoldStyle);
    dataItem.put("warningDesc", MessageFormat.format(pageBean.getString("SHORTDESC_WARNINGALERTS"), categoryLabel));

    dataItem.put("criticalCount", intFmt.format(criticalCount));
    dataItem.put("criticalStyle", s_criticalBoldStyle);
    dataItem.put("criticalDesc", MessageFormat.format(pageBean.getString("SHORTDESC_CRITICALALERTS"), categoryLabel));

    return dataItem;
  }

  private String _getThresholdValue(double param, String method) {
    String value = "";

    // -1.0 marks an unset parameter and yields an empty string. An unknown method code also yields
    // an empty string.
    if (param != -1.0) {
      if ("SIGLVL".equals(method) ||
          "PCTMAX".equals(method)) {
        NumberFormat numFmt = NumberFormat.getNumberInstance(m_pageBean.getLocale());
        // Raising the maximum fraction digits to at least 4 keeps significance levels such as
        // 0.9999 from being rounded to "1".
        numFmt.setMaximumFractionDigits(Math.max(numFmt.getMaximumFractionDigits(), 4));
        value = numFmt.format(param);
      }
      else if ("ABSVAL".equals(method)) {
        // Absolute values are rounded to whole numbers. For example, 12.6 formats as "13" in an
        // English locale.
        value = NumberFormat.getIntegerInstance(m_pageBean.getLocale()).format(param);
      }
    }

    return value;
  }

  private String _getThresholdLabel(double param, String method) {
    String label = "";

    if ("SIGLVL".equals(method)) {
      // Only exact double matches to the four listed levels get a named label. Any other value,
      // including -1.0, falls to the "none" text.
      if (param == 0.95) {
        label = MessageFormat.format(m_pageBean.getString("ATTRVAL_HIGHDETAIL"), new Double(param));
      }
      else if (param == 0.99) {
        label = MessageFormat.format(m_pageBean.getString("ATTRVAL_VERYHIGHDETAIL"), new Double(param));
      }
      else if (param == 0.999) {
        label = MessageFormat.format(m_pageBean.getString("ATTRVAL_SEVEREDETAIL"), new Double(param));
      }
      else if (param == 0.9999) {
        label = MessageFormat.format(m_pageBean.getString("ATTRVAL_EXTREMEDETAIL"), new Double(param));
      }
      else {
        label = m_pageBean.getString("ATTRVAL_NONE");
      }
    }
    else if ("PCTMAX".equals(method)) {
      NumberFormat pctFmt = NumberFormat.getPercentInstance(m_pageBean.getLocale());
      // The parameter is held as a percent number, so it is divided by 100 for the percent
      // formatter. For example, 80 becomes 0.8 and renders as "80%".
      label = (param == -1.0 ? "" : pctFmt.format(param / 100.0));
    }
    else if ("ABSVAL".equals(method)) {
      NumberFormat intFmt = NumberFormat.getIntegerInstance(m_pageBean.getLocale());
      label = (param == -1.0 ? "" : intFmt.format(param));
    }

    return label;
  }

  /**
   * Final, so a view always describes the setting it was built with.
   */
  private final MetricThresholdSetting m_thresholdSetting;
  private BaselinePage m_pageBean;

  /**
   * These styles are static and shared by every row of every page, so changing one in place alters
   * all rendered counts.
   */
  private static CSSStyle s_warningStyle = new CSSStyle();
  private static CSSStyle s_warningBoldStyle;
  private static CSSStyle s_criticalStyle;
  private static CSSStyle s_criticalBoldStyle;

  static {
    // The order of these steps matters. Each later style is built from an earlier one after that
    // one's properties are set, then overrides one property: color for the critical style, and
    // font-weight for the bold variants.
    s_warningStyle.setProperty("font-family", "Arial,Helvetica,Geneva,sans-serif");
    s_warningStyle.setProperty("font-size", "10pt");
    s_warningStyle.setProperty("color", "#ff9900");

    s_warningBoldStyle = new CSSStyle(s_warningStyle);
    s_warningBoldStyle.setProperty("font-weight", "bold");

    s_criticalStyle = new CSSStyle(s_warningStyle);
    s_criticalStyle.setProperty("color", "#ff0000");

    s_criticalBoldStyle = new CSSStyle(s_criticalStyle);
    s_criticalBoldStyle.setProperty("font-weight", "bold");
  }
}
