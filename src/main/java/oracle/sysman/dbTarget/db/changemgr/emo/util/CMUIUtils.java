package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * Page helpers of the change manager and data masking pages: texts of their bundles, names of
 * baseline versions, request parameters and table selections.
 */
public class CMUIUtils
{
    /** Version number of the latest version of a baseline. */
    public static final int LATEST_VERSION = 0;
    /** Version number of the version before the latest. */
    public static final int LATEST_MINUS_ONE_VERSION = -1;

    private CMUIUtils()
    {
    }

    /** The text of the key in the bundle; the key itself when the bundle lacks it. */
    public static String getDisplayString(ResourceBundle rb, String key)
    {
        if (rb == null || key == null)
            return key;
        try
        {
            return rb.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /**
     * The text of the key with the arguments put in ({0}, {1}, ...); the key itself when the
     * bundle lacks it.
     */
    public static String getDisplayString(ResourceBundle rb, String key, String[] args)
    {
        String text = getDisplayString(rb, key);
        if (text == null || args == null)
            return text;
        return java.text.MessageFormat.format(text, (Object[])args);
    }

    /** The browser title of a page: its title. */
    public static String getBrowserTitle(HttpServletRequest request, String title)
    {
        return (title == null) ? "" : title;
    }

    /** Whether the version is relative to the latest one (latest, latest - 1). */
    public static boolean isRelativeVersion(int version)
    {
        return version == LATEST_VERSION || version == LATEST_MINUS_ONE_VERSION;
    }

    public static boolean isRelativeVersion(String version)
    {
        if (version == null)
            return false;
        try
        {
            return isRelativeVersion(Integer.parseInt(version.trim()));
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** "name (version)". */
    public static String getNameWithVersion(String name, int version)
    {
        return getNameWithVersion(name, String.valueOf(version));
    }

    public static String getNameWithVersion(String name, String version)
    {
        return name + " (" + version + ")";
    }

    /** "name (version)", a relative version shown by its label (Latest, Latest - 1). */
    public static String getNameWithVersion(String name, int version, HttpServletRequest request)
    {
        return getNameWithVersion(name, getVersionDisplay(version, request));
    }

    private static String getVersionDisplay(int version, HttpServletRequest request)
    {
        if (!isRelativeVersion(version))
            return String.valueOf(version);
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                     request.getLocale());
        return getDisplayString(rb, version == LATEST_VERSION ? "LATEST" : "LATEST_MINUS_ONE");
    }

    // ---- version names: "name (version)"

    /** The name of a "name (version)" text; the text itself when it has no version. */
    public static String getNameFromFullName(String fullName)
    {
        if (fullName == null)
            return null;
        int p = fullName.lastIndexOf(" (");
        return (p >= 0 && fullName.endsWith(")")) ? fullName.substring(0, p) : fullName;
    }

    /** The version text of a "name (version)" text; null when it has none. */
    public static String getVersionDisplayFromFullName(String fullName)
    {
        if (fullName == null)
            return null;
        int p = fullName.lastIndexOf(" (");
        return (p >= 0 && fullName.endsWith(")")) ? fullName.substring(p + 2, fullName.length() - 1)
                                                  : null;
    }

    /**
     * The version of a "name (version)" text: its number, or the relative version its label names
     * (Latest, Latest - 1); the latest version when it names none.
     */
    public static int getVersionFromFullName(String fullName, HttpServletRequest request)
    {
        String v = getVersionDisplayFromFullName(fullName);
        if (v == null)
            return LATEST_VERSION;
        try
        {
            return Integer.parseInt(v.trim());
        }
        catch (NumberFormatException e)
        {
            ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                         request.getLocale());
            return getDisplayString(rb, "LATEST_MINUS_ONE").equals(v) ? LATEST_MINUS_ONE_VERSION
                                                                      : LATEST_VERSION;
        }
    }

    // ---- kinds of sources and specifications

    /** A source of type "D" is a database. */
    public static boolean isSourceTypeDatabase(String sourceType)
    {
        return "D".equals(sourceType);
    }

    /** A source of type "B" is a baseline. */
    public static boolean isSourceTypeBaseline(String sourceType)
    {
        return "B".equals(sourceType);
    }

    /** The target type that a job on a source runs against: the repository for a baseline. */
    public static String getTargetTypeForSourceType(String sourceType)
    {
        return isSourceTypeBaseline(sourceType) ? "oracle_emrep" : "oracle_database";
    }

    /** The kind of specification the request's "specType" parameter names; null if none. */
    public static SpecType getSpecType(HttpServletRequest request)
    {
        return SpecType.forRequestParam(request.getParameter("specType"));
    }

    /** Whether the request's "specType" names baselines. */
    public static boolean isBaselineType(HttpServletRequest request)
    {
        return SpecType.BASELINES.equals(getSpecType(request));
    }

    public static boolean isComparisonType(String specType)
    {
        return SpecType.COMPARISONS.name().equals(specType);
    }

    /** The message id of a comparison state (1 left only ... 4 not identical). */
    public static String getStateDisplayId(int state)
    {
        switch (state)
        {
            case 1: return "LEFT_ONLY";
            case 2: return "RIGHT_ONLY";
            case 3: return "SAME";
            case 4: return "DIFFERENT";
            default: return "UNKNOWN";
        }
    }

    // ---- request parameters and table selections

    public static String getParameterValue(HttpServletRequest request, String name)
    {
        return (request == null) ? null : request.getParameter(name);
    }

    /** The page's query parameter, else the request's parameter. */
    public static String getParameterValue(PageInfo pageInfo, String name)
    {
        Object v = (pageInfo.getQueryParams() == null) ? null : pageInfo.getQueryParams().get(name);
        return (v instanceof String) ? (String)v : getParameterValue(pageInfo.getServletRequest(), name);
    }

    /** The row selected in a table (its "table:selected" parameter, relative to its page); -1 if none. */
    public static int getSelectedIndex(HttpServletRequest request, String tableName)
    {
        String sel = request.getParameter(tableName + ":selected");
        if (sel == null)
            return -1;
        try
        {
            return Integer.parseInt(sel.trim());
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /** The rows selected in a table, ascending; null if none. */
    public static int[] getSelectedIndicesFor(HttpServletRequest request, String tableName)
    {
        String[] sel = request.getParameterValues(tableName + ":selected");
        if (sel == null || sel.length == 0)
            return null;
        List<Integer> rows = new ArrayList<Integer>();
        for (String s : sel)
        {
            try
            {
                rows.add(Integer.valueOf(s.trim()));
            }
            catch (NumberFormatException e)
            {
            }
        }
        java.util.Collections.sort(rows);
        int[] out = new int[rows.size()];
        for (int i = 0; i < out.length; i++)
            out[i] = rows.get(i).intValue();
        return out;
    }

    /** The value a table posted for a column of its selected row ("table:column:row"); null if none. */
    public static String getFormValueAt(HttpServletRequest request, String tableName, String column)
    {
        int row = getSelectedIndex(request, tableName);
        if (row < 0 || column == null)
            return null;
        return request.getParameter(tableName + ":" + column + ":" + row);
    }

    /** The target and its type of the request ("target", "type"); null without a target. */
    public static String[] getTargetInfo(HttpServletRequest request)
    {
        String target = request.getParameter("target");
        if (target == null)
            return null;
        return new String[] { target, request.getParameter("type") };
    }

    /**
     * Moves a table to the block the navigation event asks for (its "value" parameter, the first
     * row counted from 1); that value, or -1 when the request asks for none.
     */
    public static int navigate(TableUIDataSource table, HttpServletRequest request)
    {
        String value = request.getParameter("value");
        if (value == null || table == null)
            return -1;
        try
        {
            int first = Integer.parseInt(value.trim());
            table.setIndexOfFirstVisibleRow(Math.max(first - 1, 0));
            return first;
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    public static int navigate(GenDataObjectList list, HttpServletRequest request)
    {
        String value = request.getParameter("value");
        if (value == null || list == null)
            return -1;
        try
        {
            int first = Integer.parseInt(value.trim());
            list.setStart(Math.max(first - 1, 0));
            return first;
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * Sorts a list by the column the sort event names (its "value" parameter, a column key) in
     * the order it asks for (its "state" parameter, the column's present order, is reversed).
     */
    public static void sort(GenDataObjectList list, GenDataObjectList headers, HttpServletRequest request)
    {
        String key = request.getParameter("value");
        int column = list.getColumnIndex(key);
        if (column < 0)
            return;
        boolean ascending = !"ascending".equals(request.getParameter("state"));
        list.sort(column, ascending);
        if (headers != null && column < headers.getLength() &&
            headers.getItem(column) instanceof DictionaryData)
            ((DictionaryData)headers.getItem(column)).put("sortState", ascending ? "ascending" : "descending");
    }

    /** The cell of a list of rows (Object[]); null outside the rows. */
    public static Object getSafeDataAt(List rows, int rowIndex, int columnIndex)
    {
        if (rows == null || rowIndex < 0 || rowIndex >= rows.size())
            return null;
        Object row = rows.get(rowIndex);
        if (!(row instanceof Object[]))
            return null;
        Object[] cells = (Object[])row;
        return (columnIndex >= 0 && columnIndex < cells.length) ? cells[columnIndex] : null;
    }

    /** The text of a cell of a row (Object[] or data object by index); "" when there is none. */
    public static String getSafeTextValueAt(Object row, int columnIndex)
    {
        Object v = null;
        if (row instanceof Object[])
        {
            Object[] cells = (Object[])row;
            v = (columnIndex >= 0 && columnIndex < cells.length) ? cells[columnIndex] : null;
        }
        else if (row instanceof DataObject)
        {
            v = ((DataObject)row).selectValue(null, new Integer(columnIndex));
        }
        return (v == null) ? "" : v.toString();
    }

    // ---- page messages

    /**
     * Shows the messages (label -> text) in the page's message box of the type (error, warn,
     * info), under the header, or the text of the main message id when there is no header.
     */
    public static void setupMessaging(HttpServletRequest request, ResourceBundle rb, Map msgs,
                                      String type, String header, String mainMsgId)
    {
        PageMsgBoxData box = new PageMsgBoxData();
        box.setMessageType(type);
        box.setText(header != null ? header : getDisplayString(rb, mainMsgId));
        box.setShallRender(true);
        if (msgs != null)
        {
            for (Iterator it = msgs.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry)it.next();
                PageMsgBoxItem item = new PageMsgBoxItem();
                item.setLabel(String.valueOf(e.getKey()));
                item.setText(String.valueOf(e.getValue()));
                box.addItem(item);
            }
        }
        request.setAttribute(MessageUtil.MSG_BOX_ATTR, box);
    }

    /**
     * A message box of the type (error, info, ...): its text is the text of mainMsgId (a key of
     * the bundle, or a text as it is); with a header (a key), the header's text with the message
     * as its item.
     */
    public static java.util.Hashtable setupMessaging(HttpServletRequest request, ResourceBundle rb,
                                                     String type, String header, String mainMsgId)
    {
        return setupMessaging(request, rb, type, header, mainMsgId, null);
    }

    /**
     * The same with the arguments put in the text of mainMsgId.
     */
    public static java.util.Hashtable setupMessaging(HttpServletRequest request, ResourceBundle rb,
                                                     String type, String header, String mainMsgId,
                                                     String[] args)
    {
        String text = getDisplayString(rb, mainMsgId, args);
        PageMsgBoxData box = new PageMsgBoxData();
        box.setMessageType(type);
        box.setShallRender(true);
        BoxItems items = new BoxItems(box);
        if (header == null)
            box.setText(text);
        else
        {
            // With a header, the header is the box's text and the message its first item.
            box.setText(getDisplayString(rb, header));
            items.put("", text);
        }
        request.setAttribute(MessageUtil.MSG_BOX_ATTR, box);
        return items;
    }

    /**
     * The items of a message box: what the caller puts (label, text) is added to the box.
     */
    private static class BoxItems extends java.util.Hashtable
    {
        private PageMsgBoxData m_box;

        BoxItems(PageMsgBoxData box)
        {
            m_box = box;
        }

        public synchronized Object put(Object label, Object text)
        {
            PageMsgBoxItem item = new PageMsgBoxItem();
            item.setLabel(String.valueOf(label));
            item.setText(String.valueOf(text));
            m_box.addItem(item);
            return super.put(label, text);
        }
    }

    /**
     * A message box of the type with the message as its text.
     */
    public static void setupMessaging(HttpServletRequest request, String type, String message)
    {
        setupMessaging(request, (ResourceBundle)null, (Map)null, type, message, null);
    }

    // ---- texts

    public static String getYesNoString(Locale locale, boolean yes)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
        return getDisplayString(rb, yes ? "YES" : "NO");
    }

    /** The items joined by ", ", each taken as a message id of the bundle when localize is set. */
    public static String getCSVString(String[] items, boolean localize, ResourceBundle rb)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; items != null && i < items.length; i++)
        {
            if (i > 0)
                sb.append(", ");
            sb.append(localize ? getDisplayString(rb, items[i]) : items[i]);
        }
        return sb.toString();
    }

    /**
     * The object types (their ids, labels of the objects' bundle) joined by ", ", with the public
     * synonyms when the flags hold 8192.
     */
    public static String getCSVString(String[] typeIds, ResourceBundle objRb, ResourceBundle rb, int flags)
    {
        String csv = getCSVString(typeIds, true, objRb);
        if ((flags & 8192) != 0)
            csv = (csv.length() > 0 ? csv + ", " : "") + getDisplayString(rb, "PUBLIC_SYNONYM");
        return csv;
    }

    /** Adds an item (text: the label of the message id, value) for each label to the list. */
    public static void populateGenList(Locale locale, GenDataObjectList list, String[] labelIds,
                                       String[] values)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
        for (int i = 0; labelIds != null && i < labelIds.length; i++)
        {
            DictionaryData item = new DictionaryData();
            item.put("text", getDisplayString(rb, labelIds[i]));
            item.put("value", (values != null && i < values.length) ? values[i] : labelIds[i]);
            list.addItem(item);
        }
    }

    /** A list of values separated by the separator, with room to break after each separator. */
    public static String hyphenate(String text, String separator)
    {
        if (text == null || separator == null || separator.length() == 0)
            return text;
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int p;
        while ((p = text.indexOf(separator, from)) >= 0)
        {
            sb.append(text, from, p + separator.length());
            from = p + separator.length();
            if (from < text.length() && text.charAt(from) != ' ')
                sb.append(' ');
        }
        sb.append(text.substring(from));
        return sb.toString();
    }

    /** Both null or equal. */
    public static boolean safeEqual(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    /**
     * A time kept by the repository in UTC, shown in the locale's format in the time zone region
     * with the zone's name.
     */
    public static String getFormattedReposUTCWithTZ(Date utc, String tzRegion, Locale locale)
    {
        if (utc == null)
            return null;
        // the value read holds the UTC wall clock in the JVM's zone
        long millis = utc.getTime() + TimeZone.getDefault().getOffset(utc.getTime());
        Date when = new Date(millis);
        TimeZone tz = (tzRegion == null) ? TimeZone.getTimeZone("UTC") : TimeZone.getTimeZone(tzRegion);
        DateFormat fmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
        fmt.setTimeZone(tz);
        return fmt.format(when) + " " + tz.getDisplayName(tz.inDaylightTime(when), TimeZone.SHORT, locale);
    }

    // ---- search input

    /**
     * A search text as it is bound into the queries: trimmed, keeping only the characters of
     * names, the wildcards % and _ and the quotes of an exact match.
     */
    public static String getSecureString(String text, boolean trim)
    {
        if (text == null)
            return null;
        String t = trim ? text.trim() : text;
        StringBuffer sb = new StringBuffer(t.length());
        for (int i = 0; i < t.length(); i++)
        {
            char c = t.charAt(i);
            if (Character.isLetterOrDigit(c) || "_$#%\" .-".indexOf(c) >= 0)
                sb.append(c);
        }
        return sb.toString();
    }

    /** The name of a search for an exact match (a text in double quotes); null for a pattern. */
    public static String getExactMatchBinding(String text)
    {
        if (text == null)
            return null;
        String t = text.trim();
        if (t.length() > 2 && t.startsWith("\"") && t.endsWith("\""))
            return t.substring(1, t.length() - 1);
        return null;
    }

    /** The name prefixes of a comma separated input, trimmed; null when there is none. */
    public static String[] getPrefixArray(String input)
    {
        if (input == null)
            return null;
        List<String> out = new ArrayList<String>();
        for (String p : input.split(","))
        {
            if (p.trim().length() > 0)
                out.add(p.trim());
        }
        return out.isEmpty() ? null : out.toArray(new String[out.size()]);
    }
}
