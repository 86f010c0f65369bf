package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.AbsTwoSourceWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Base of the wizards over two sources (comparison, synchronization). Besides the wizard's
 * events it edits the schema map of the scope page: "addMapRow" adds a row, "removeMapRow"
 * removes the row "row" (the map's remove destination), and a schema picked in the list of values
 * of a map row comes back to the scope page (handleSelectSchemaLovUpdate).
 */
public abstract class AbsTwoSourceWizController extends CMWizController
{
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        String newPage = super.onEvent(event, pageInfo);
        if (newPage != null)
            return newPage;

        Object bean = getBean(pageInfo);
        if (!(bean instanceof AbsTwoSourceWizBean))
            return null;
        AbsTwoSourceWizBean twoSourceBean = (AbsTwoSourceWizBean)bean;

        if ("addMapRow".equals(event))
        {
            twoSourceBean.addSchemaMapRow();
            return getWizObjectPage();
        }
        if ("removeMapRow".equals(event))
        {
            try
            {
                twoSourceBean.removeSchemaMapRow(
                    Integer.parseInt(CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "row").trim()));
            }
            catch (RuntimeException e)
            {
                // no row named: the map stays as it is
            }
            return getWizObjectPage();
        }
        return null;
    }

    /**
     * A schema picked for a row of the schema map: the scope page's form (with the picked value)
     * goes to the bean and the scope page shows the map open.
     */
    protected String handleSelectSchemaLovUpdate(AbsTwoSourceWizBean bean, PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        bean.setSchemaMapDisclosed(true);
        return getWizObjectPage();
    }
}
