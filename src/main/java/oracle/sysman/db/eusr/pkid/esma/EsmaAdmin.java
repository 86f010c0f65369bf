/*
 * Shared parent for the administrator pages. It builds a two-link tab bar pointing to addAdmin.jsp
 * and removeAdmin.jsp, and installs it as the page header of the inherited pageLayout. Subclasses
 * choose the highlighted link by passing one of the tab constants to setSubHeader.
 */
package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;

public class EsmaAdmin extends EsmaHeader  {
    
    public EsmaAdmin(ServletRequest req) {
        super(req);
    }
    
    public EsmaAdmin() {
        super(null);
    }

    protected static final int ADD_ADMIN_TAB = 0;
    protected static final int REMOVE_ADMIN_TAB = 1;
    
    /**
     * A link is marked selected only when selectedIndex equals its constant. Any other value, for
     * example 5, leaves both links unselected.
     */
    protected BaseMutableUINode getSubHeaderTabs(int selectedIndex) 
    {
        GlobalHeaderBean globalHeader = new GlobalHeaderBean();
        if (selectedIndex == ADD_ADMIN_TAB) 
        {	
        	globalHeader.addLink("Add Administrator", "addAdmin.jsp", true);
        } 
        else {
        	globalHeader.addLink("Add Administrator", "addAdmin.jsp", false);
        }
        if (selectedIndex == REMOVE_ADMIN_TAB) {
            globalHeader.addLink("Remove Administrator", "removeAdmin.jsp", true);
        } else {
            globalHeader.addLink("Remove Administrator", "removeAdmin.jsp", false);
        }
        return globalHeader;
    }
        
    protected void setSubHeader(int selectedIndex) {
        pageLayout.setPageHeader(getSubHeaderTabs(selectedIndex));
    }    
}
