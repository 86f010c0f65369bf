package oracle.sysman.dbTarget.swb.console.common;

import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A SummarySection is a convenience class which handles adding a
 * tip, data, or link items to a standard section in a summary block. A section
 * contains a list of items (tips, data, or links).
 */
public class SummarySection
    extends ListDataObjectList
{
    //////////////////////////////////////////////////////////////////////////
    //
    // BEGIN IMPLEMENTATION
    //
    //////////////////////////////////////////////////////////////////////////
    public void addSpacer()
    {
        // A spacer is a data item whose label and value are both the empty string, so it takes up
        // a row without showing text.
        DictionaryData item = new DictionaryData();
        item.put(LABEL, "");
        item.put(VAL, "");
        item.put(TYPE, TYPE_DATA);
        addItem(item);
    }

    /**
     * Builds the item from a PageInfo instead of a ResourceBundle. The label and description are
     * put only when their lookups return non-null, and val is always put as the link label. No
     * TYPE is put here, unlike the other add methods.
     */
    public void addItem(
        PageInfo pageInfo,
        String linkUrl,
        String labelid,
        String descid,
        String val)    	
    {
        String label = SwbUtil.getRscString(pageInfo, labelid);
        String desc = SwbUtil.getRscString(pageInfo, descid);
        
        DictionaryData item = new DictionaryData();
        if (label != null)
        {
            item.put(LABEL, label);
        }
        item.put(LINK_LABEL, val);

        if (desc != null)
        {
            item.put(LINK_DESC, desc);
        }

        if(linkUrl != null)
        {
            item.put(LINK_URL, linkUrl);
        }
        addItem(item);
    }

    /**
     * Adds a data item.
     * 
     * @param labelid The string resource for the label.
     * @param val The value for the data item.
     */
    public void addItem(
        ResourceBundle rsc,
        String labelid,
        String val)
    {
        String label = SwbUtil.getRscString(rsc, labelid);

        DictionaryData item = new DictionaryData();
        item.put(LABEL, label);

        if (val != null)
        {
            item.put(VAL, val);
        }

        item.put(TYPE, TYPE_DATA);
        addItem(item);
    }

    public void addItemIcon(
        ResourceBundle rsc,
        String labelid,
        String val,
        String icon,
        String dest,
        String shortDescid)
    {
        String shortDesc = SwbUtil.getRscString(rsc, shortDescid);
        String label = SwbUtil.getRscString(rsc, labelid);
        
        DictionaryData item = new DictionaryData();
        // The label is put even when the lookup returns null, unlike addEditItem, addTip and
        // addLink, which skip a null label.
        item.put(LABEL, label);

        if (val != null)
        {
            item.put(VAL, val);
        }

        item.put(TYPE, TYPE_ITEM_W_ICON);
        // The icon is put even when it is null. The destination is put only when it is non-null.
        item.put(ICON, icon);
        if(dest != null)
        {
            item.put(ICON_URL, dest);
        }
        // The description is put only when both the id and its looked-up string are non-null.
        if(shortDescid != null && shortDesc != null)
        {
            item.put(ICON_DESC, shortDesc);
        }
        
        addItem(item);
    }
    
    /**
     * Adds an inline editable item.
     * 
     * @param name The name identifier for the field.
     * @param labelid The string resource for the label.
     * @param val The value for the data item.
     * @param unitid The string resource for the unit.
     */
    public void addEditItem(
        ResourceBundle rsc,
        String name,
        String labelid,
        String val,
        String unitid)
    {
        String label = SwbUtil.getRscString(rsc, labelid);
        String unit = SwbUtil.getRscString(rsc, unitid);

        DictionaryData item = new DictionaryData();
        item.put(NAME, name);

        if (label != null)
        {
            item.put(LABEL, label);
        }
        
        if (val != null)
        {
            item.put(VAL, val);
        }

        item.put(TYPE, TYPE_EDIT);
        if (unit != null)
        {
            item.put(UNIT, unit);
        }

        addItem(item);
    }

    /**
     * Adds a tip item.
     * 
     * @param labelid The string resource for the tip.
     */
    public void addTip(
        ResourceBundle rsc,
        String labelid)
    {
        String label = SwbUtil.getRscString(rsc, labelid);

        DictionaryData item = new DictionaryData();
        // A tip always has an empty label, and its text is stored under VAL rather than LABEL.
        item.put(LABEL, "");

        if (label != null)
        {
            item.put(VAL, label);
        }

        item.put(TYPE, TYPE_TIP);
        addItem(item);
    }

    /**
     * Adds a data item followed by an enabled button.
     * 
     * @param labelid The string resource for the label.
     * @param buttonLabel The string resource for the label on the button.
     * @param buttonDest The destination URL to navigate to on click.
     */
    public void addItemWithButton(
        ResourceBundle rsc,
        String labelid,
        String val,
        String buttonLabel,
        String buttonDest)
    {
        // Same as the six-argument form with the button enabled.
        addItemWithButton(rsc, labelid, val, buttonLabel, buttonDest, false);
    }

    /**
     * Adds a data item followed by a button.
     * 
     * @param labelid The string resource for the label.
     * @param buttonLabel The string resource for the label on the button.
     * @param buttonDest The destination URL to navigate to on click.
     * @param buttonDisabled true if the button is disabled.
     */
    public void addItemWithButton(
        ResourceBundle rsc,
        String labelid,
        String val,
        String buttonLabel,
        String buttonDest,
        boolean buttonDisabled)
    {
        String label = SwbUtil.getRscString(rsc, labelid);

        DictionaryData item = new DictionaryData();
        if (label != null)
        {
            item.put(LABEL, label);
        }
        if (val != null)
        {
            item.put(VAL, val);
        }

        item.put(TYPE, TYPE_ITEM_W_BUTTON);
        // The label variable is reused for the button text. LABEL was already put above, so this
        // reassignment does not change it.
        label = SwbUtil.getRscString(rsc, buttonLabel);
        if (label != null)
        {
            item.put(BUTTON_LABEL, label);
        }
        if (buttonDest != null)
        {
            item.put(BUTTON_URL, buttonDest);
        }
        // Stored as the string "true" or "false", not as a Boolean.
        item.put(BUTTON_DISABLED, Boolean.toString(buttonDisabled));
        addItem(item);
    }

    /**
     * Adds a link item.
     * 
     * @param labelid The key for the string resource that is used as the label.
     * @param descid The string resource for the description of the link.
     * @param val The value of the link itself.
     * @param url The destination URL.
     */
    public void addLink(
        ResourceBundle rsc,
        String labelid,
        String descid,
        String val,
        String url)
    {
        String label = SwbUtil.getRscString(rsc, labelid);
        String desc = SwbUtil.getRscString(rsc, descid);
        
        DictionaryData item = new DictionaryData();
        if (label != null)
        {
            item.put(LABEL, label);
        }
        if (val != null)
        {
            item.put(LINK_LABEL, val);
        }
        if (desc != null)
        {
            item.put(LINK_DESC, desc);
        }

        if (url != null)
        {
            item.put(LINK_URL, url);
        }
        
        item.put(TYPE, TYPE_LINK);
        addItem(item);
    }

    /**
     * Adds a link item with associated button.
     * 
     * @param labelid The key for the string resource that is used as the label.
     * @param descid The string resource for the description of the link.
     * @param val The value of the link itself.
     * @param url The destination URL.
     * @param buttonLabel The string resource for the label on the button.
     * @param buttonDest The destination URL to navigate to on click.
     */
    public void addLinkWithButton(
        ResourceBundle rsc,
        String labelid,
        String descid,
        String val,
        String url,
        String buttonLabel,
        String buttonDest)
    {
        String label = SwbUtil.getRscString(rsc, labelid);
        String desc = SwbUtil.getRscString(rsc, descid);
        
        DictionaryData item = new DictionaryData();
        // Unlike addLink, every value here is put without a null check, including the looked-up
        // label, description and button label.
        item.put(LABEL, label);
        item.put(LINK_LABEL, val);
        item.put(LINK_DESC, desc);
        item.put(LINK_URL, url);
        item.put(TYPE, TYPE_LINK_W_BUTTON);

        label = SwbUtil.getRscString(rsc, buttonLabel);
        item.put(BUTTON_LABEL, label);
        item.put(BUTTON_URL, buttonDest);
        addItem(item);
    }


    /**
     * Each item is a DictionaryData keyed by these strings. Changing a value changes the key under
     * which that field is stored.
     */
    private static final String NAME = "name";
    private static final String LABEL = "label";
    private static final String LINK_LABEL = "linkLabel";
    private static final String LINK_DESC = "linkDesc";
    private static final String LINK_URL = "linkUrl";
    private static final String VAL = "val";
    private static final String BUTTON_LABEL = "buttonLabel";
    private static final String BUTTON_URL = "buttonDestination";
    private static final String BUTTON_DISABLED = "buttonDisabled";
    private static final String TYPE = "type";
    private static final String UNIT = "unit";
    private static final String ICON = "icon";
    private static final String ICON_DESC = "iconDesc";
    private static final String ICON_URL = "iconDesctination";
    
    /**
     * These are the values stored under TYPE. Every add method except the PageInfo overload of
     * addItem puts one of them.
     */
    private static final String TYPE_TIP = "tip";
    private static final String TYPE_DATA = "data";
    private static final String TYPE_EDIT = "edit";
    private static final String TYPE_LINK = "link";
    // TYPE_ITEM_W_BUTTON is field type that renders as a normal Label:value followed by a button
    private static final String TYPE_ITEM_W_BUTTON = "itembutton";
    private static final String TYPE_ITEM_W_ICON = "itemicon";
    private static final String TYPE_LINK_W_BUTTON = "linkbutton";
    
}
