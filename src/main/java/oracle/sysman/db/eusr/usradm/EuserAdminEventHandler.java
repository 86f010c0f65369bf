package oracle.sysman.db.eusr.usradm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class EuserAdminEventHandler implements EuserConstants {
    /**
     * handle event on Euser Admin
     * @param pageInfo
     * @return page forward
     * @throws IOException, ServletException
     */
    static PageForward handleEuserAdminEvent(PageInfo pageInfo) 
        throws java.io.IOException, ServletException {
        s_log.debug("EuserAdminEventHandler::handleEuserAdminEvent");
        PageForward retPage = null;
        Map propMap = pageInfo.getProperties();
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");
            if (szEvent != null){
                if (szEvent.equals("goto")) {
                    s_log.debug("handleEuserAminEvent:goto "); 
                    String szSource = req.getParameter("source");
                    if (szSource != null && !szSource.equals("")) {
                        processNavIndex(propMap, szSource, req);
                    }
                    String szKey = req.getParameter("euserSearch");
                    if (szKey != null && !szKey.equals("")){
                        propMap.put("euserSearch", szKey);
                    }
                } else if (szEvent.equals("EUSER_SEARCH")){
                    s_log.debug("handleEuserAdminEvent:EUSER_SEARCH");
                    String szKey = req.getParameter("SEARCH_KEY");                      
                    if (szKey != null && !szKey.equals("")) {
                        propMap.put("euserSearch", szKey);
                        // reset navigation index to the first page when beginning the search.
                        propMap.put("euserNavIndex", "1");
                    }
                    String szRoleNav = req.getParameter("eroleNavIndex");
                    szRoleNav = EuserAdminController.getNavValue(szRoleNav);
                    propMap.put("eroleNavIndex", szRoleNav);
                } else if (szEvent.equals("VIEW_USER_DETAIL")){
                    s_log.debug("handleEuserAdminEvent:VIEW_USER_DETAIL ");
                    return processSelectedEuser(false, "euserAdminView", req, propMap);
                } else if (szEvent.equals("CHANGE_PWD")){
                    s_log.debug("handleEuserAdminEvent:CHANGE_PWD");
                    return processSelectedEuser(true, "euserChangePwd", req, propMap);
                } else if (szEvent.equals("EDIT_ROLE")){
                    s_log.debug("handleEuserAdminEvent:EDIT_ROLE ");
                    return processSelectedEuser(false, "euserEditRole", req, propMap);
                } else if (szEvent.equals("EDIT_GRANTEES")){
                    s_log.debug("handleEuserAdminEvent:EDIT_GRANTEES ");
                    return processEroleEdit(req, propMap, 1);
                } else if (szEvent.equals("EDIT_GLOBAL_ROLES")){
                    s_log.debug("handleEuserAdminEvent:EDIT_GLOBAL_ROLE ");
                    return processEroleEdit(req, propMap, 2);
                } else if (szEvent.equals("LDAP_LOGIN")) {
                    s_log.debug("handleEuserAdminEvent:LDAP_LOGIN ");
                    return processLdapLogin(req, propMap);
                }
            }
        }
        return retPage;
    }//handleEuserAdminEvent
    
    /**
     * handle event on Change Pwd page
     * @param pageInfo
     * @return page forward
     * @throws IOException, ServletException
     */
    static PageForward handleEuserChangePwdEvent(PageInfo pageInfo) 
        throws java.io.IOException, ServletException {
        s_log.debug("EuserAdminEventHandler::handleEuserChangePwdEvent");
        PageForward retPage = null;
        Map propMap = pageInfo.getProperties();
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");
            if (szEvent != null && szEvent.equals("PWD_OK")) {
                s_log.debug("handleEuserChangePwdEvent: PWD_OK");
                return processPwdOK(req, propMap);
            }
        }
        return retPage;
    }//handleEuserChangePwdEvent
    
    /**
     * handle event on Edit Role page
     * @param pageInfo
     * @return page forward
     * @throws IOException, ServletException
     */
    static PageForward handleEuserEditRoleEvent(PageInfo pageInfo) 
        throws java.io.IOException, ServletException {
        s_log.debug("EuserAdminEventHandler::handleEuserEditRoleEvent");
        PageForward retPage = null;
        Map propMap = pageInfo.getProperties();
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");
            if (szEvent != null && szEvent.equals("EDIT_USER_ROLES")) {
                s_log.debug("handleEuserEditRoleEvent: EDIT_USER_ROLES");
                return processEditUserRoles(req, propMap);
            }
        }
        return retPage;
    }//handleEuserEditRoleEvent
    
    /**
     * handle event on Erole Edit Grantee page
     * @param pageInfo
     * @return page forward
     * @throws IOException, ServletException
     */
    static PageForward handleEroleEditGranteesEvent(PageInfo pageInfo) 
        throws java.io.IOException, ServletException {
        s_log.debug("EuserAdminEventHandler::handleEroleEditGranteesEvent");
        PageForward retPage = null;
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");
            if (szEvent != null) {
                if (szEvent.equals("EDIT_ROLE_GRANTEES")) {
                    s_log.debug("handleEroleEditGranteesEvent: EDIT_ROLE_GRANTEES");
                    return processEditRoleGrantees(req, propMap);
                } else if (szEvent.equals("EUSER_FILT")) {
                    s_log.debug("handleEroleEditGranteesEvent: EUSER_FILT");
                    return processEuserFilt(req, propMap);
                }
            }
        }
        return retPage;
    }//handleEroleEditGranteesEvent

    /**
     * handle event on Erole Edit Global Roles page
     * @param pageInfo
     * @return page forward
     * @throws IOException, ServletException
     */
    static PageForward handleEroleEditGlobalRolesEvent(PageInfo pageInfo) 
        throws java.io.IOException, ServletException {
        s_log.debug("EuserAdminEventHandler::handleEroleEditGlobalRolesEvent");
        PageForward retPage = null;
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null) {
            String szEvent = req.getParameter("event");
            if (szEvent != null) {
                if (szEvent.equals("REMOVE_GLOBAL_ROLE")) {
                    s_log.debug("handleEroleEditGlobalRolesEvent: REMOVE_GLOBAL_ROLE");
                    return processRemoveGlobalRole(pageInfo);
                } else  if (szEvent.equals("EDIT_GROLE_OK")) {
                    s_log.debug("handleEroleEditGlobalRolesEvent: EDIT_OK");
                    return processEditGroleOK(pageInfo);
                }else if (szEvent.equals("ADD_ROW")) {
                    s_log.debug("handleEroleEditGlobalRolesEvent: ADD_ROW");
                    return processGlobalRoleAddRow(pageInfo);
                } else if (szEvent.equals("EDIT_GROLE_CANCEL")) {
                    s_log.debug("handleEroleEditGlobalRolesEvent: EDIT_GROLE_CANCEL");
                    return processEditGroleCancel(pageInfo);
                }
            }
        }
        return retPage;
    }//handleEroleEditGlobalRolesEvent
    
    /**
     * handle navigator index
     * @param props
     * @param szSource
     * @param req
     */
    private static void processNavIndex(Map props, String szSource, HttpServletRequest req) {
        String szIndex = req.getParameter("value");
        szIndex = EuserAdminController.getNavValue(szIndex);
        if (szSource.equals("euserTable")){
            props.put("euserNavIndex", szIndex);
            String szRoleNav = req.getParameter("eroleNavIndex");
            szRoleNav = EuserAdminController.getNavValue(szRoleNav);
            props.put("eroleNavIndex", szRoleNav);
        } else if (szSource.equals("eroleTable")){
            props.put("eroleNavIndex", szIndex);
            String szUserNav = req.getParameter("euserNavIndex");
            szUserNav = EuserAdminController.getNavValue(szUserNav);
            props.put("euserNavIndex", szUserNav);
        }
    }//processNavIndex
    
    /**
     * get the selected user when click on View details, view contain roles link
     * @param errBox override the default change password err box value when back to change password page
     * @param szPage next page name
     * @param req
     * @return PageForward
     */
    private static PageForward processSelectedEuser(boolean errBox, String szPage, 
        HttpServletRequest req, Map props) {
        int nSelect = getSelectedTableIndex(req, "euserTable", "euserNavIndex");
        String szSearch = req.getParameter("euserSearch");
        //get target properties
        String szTargetProp = getTargetPropStr(props);  
        EuserAdminUserTable oData = new EuserAdminUserTable(szSearch, szTargetProp);
        if (oData != null && nSelect >= 0 && nSelect < oData.getRowCount()){
            String szProps = "";
            String szUser = (String)oData.getDataAt(nSelect, 0);
            String szDN = (String)oData.getDataAt(nSelect, 1);
            if (szUser != null && !szUser.equals("")) {
                szProps += "$" + "euserName" + "=" + szUser;
            }
            if (szDN != null && !szDN.equals("")) {
                szProps += "$" + "euserDN" + "=" + szDN;
            }
            if (errBox) {
                szProps += "$" + "chgPwdErr" + "=" + "false";
            }
            szProps += szTargetProp;
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
                szPage+szProps, true);
            return pageFd;
        }
        return null;
    }//processSelectedEuser
    
    /**
     * process Erole Edit Grantee page, when click on Edit grantee link 
     * or erole grantee table's edit link
     * @param req
     * @param nType:1 Edit Grantee, 2 Edit Global Roles
     * @return PageForward
     */
    private static PageForward processEroleEdit(HttpServletRequest req, Map props,  int nType){ 
        int nSelect = getSelectedTableIndex(req, "eroleTable", "eroleNavIndex");
        EuserAdminRoleTable oData = new EuserAdminRoleTable();
        if (oData != null && nSelect>=0 && nSelect<oData.getRowCount() && props != null){
            String szProps = "";
            String szRole = (String)oData.getDataAt(nSelect, 0);
            String szDN = (String)oData.getDataAt(nSelect, 1);
            if (szRole != null && !szRole.equals("")) {
                szProps += "$" + "eroleName" + "=" + szRole;
            }  
            if (szDN != null && !szDN.equals("")) {
                szProps += "$" + "eroleDN" + "=" + szDN;
            }
            String szPage;
            if (nType == 1){
                szPage = "eroleEditGrantees";
            }else {
                szPage = "eroleEditGlobalRoles";
            }
            szProps += getTargetPropStr(props);
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
                szPage+szProps, true);
            return pageFd;
        }
        return null;    
    }//processEroleEdit

    /**
     * process Change Pwd page, when click OK button
     * @param req
     * @param props 
     * @return PageForward
     */
    private static PageForward processPwdOK(HttpServletRequest req, Map props){
        String  szPwd = req.getParameter("euserPwd");
        String  szConfirm = req.getParameter("euserPwdConfirm");
        String  szEuser = req.getParameter("euserName");
        String  szDN = req.getParameter("euserDN");
        s_log.debug("processPwdOK: user = "+ szEuser);
        if (szPwd != null && szConfirm != null){
            if (szPwd.equals(szConfirm)){
                EuserAdmin oAdmin = new EuserAdmin();
                if (oAdmin != null){
                    oAdmin.setUserPassword(szDN, szPwd);
                }
                //get target and target type
                String szProps =  getTargetPropStr(props);
                PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
                "euserAdmin"+szProps, true);
                return pageFd;
            }else {
                props.put("euserName", szEuser);
                props.put("euserDN", szDN);
                props.put("chgPwdErr", "true");
            }
        }
        return null;
    }//processPwdOK
    
    /**
     * process Ad hoc ldap server login
     * @param req
     * @param props 
     * @return PageForward
     */
    private static PageForward processLdapLogin(HttpServletRequest req, Map props) {
        String  szHost = req.getParameter("ldapHost");
        String  szPort = req.getParameter("ldapPort");
        String  szUID = req.getParameter("ldapUID");
        String  szPwd = req.getParameter("ldapPwd");
      
        s_log.debug("processLdapLogin:Host/Port/UID = "+
            szHost+"/"+ szPort+"/"+ szUID);
        if (szHost != null && szPort != null && szUID != null && szPwd != null){
            if (EuserAdmin.ldapServerLogin(szHost, szPort, szUID, szPwd)){
                String propStr = getTargetPropStr(props);
                PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
                "euserAdmin"+propStr, true);
                return pageFd;
            }
        }
        props.put("loginErr", "true");
        return null;
    }//processLdapLogin
    
    /**
     * process Edit Role page, when click OK button
     * @param req
     * @param props 
     * @return PageForward
     */
    private static PageForward processEditUserRoles(HttpServletRequest req, Map props){
        String szRoles = req.getParameter("shuttleEditRole:trailing:items");    
        String szEuserDN  = req.getParameter("euserDN");
        s_log.debug("processEditUserRoles: submited Roles = "+ szRoles);
        if (szRoles != null){
            //the user's roles and the roles available to him, looked up for his DN
            EuserEditRoleBean oRoleBean = new EuserEditRoleBean();
            oRoleBean.setEuserDN(szEuserDN);
            oRoleBean.getEroleNameList();
            oRoleBean.getEuserRoleNameList();
            //assign roles
            ArrayList alAssignRoleDN = getAssignRoleDNs(szRoles, oRoleBean);
            if (alAssignRoleDN != null) {
                s_log.debug("assignRoles:begin assign role...");
                EuserAdmin oAdmin = new EuserAdmin();
                oAdmin.assignEroleToEuser(alAssignRoleDN, szEuserDN);
            }
            //remove roles
            ArrayList alRemovedRoleDN = getRemovedRoleDNs(szRoles, oRoleBean);
            if (alRemovedRoleDN != null) {
                s_log.debug("assignRoles:begin assign role...");
                EuserAdmin oAdmin = new EuserAdmin();
                oAdmin.revokeEroleFromEuser(alRemovedRoleDN, szEuserDN);
            }
            //get target and target type
            String propStr = getTargetPropStr(props);
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
                "euserAdmin"+propStr, true);
            return pageFd;
        }
        return null;
    }//processEditUserRoles
    
    /**
     * process Erole Edit Grantee page, when click OK button
     * @param req
     * @param props 
     * @return PageForward
     */
    private static PageForward processEditRoleGrantees(HttpServletRequest req, Map props){
        String szGrantees = req.getParameter("shuttleEditGrantee:trailing:items");    
        String szEroleDN  = req.getParameter("eroleDN");
        s_log.debug("processEditRoleUsers: submited Grantees = "+ szGrantees);
        if (szGrantees != null){
            ArrayList alAssignGranteeDN = getAssignGranteeDNs(szGrantees);
            if (alAssignGranteeDN != null) {
                s_log.debug("assignRoles:begin assign role...");
                EuserAdmin oAdmin = new EuserAdmin();
                oAdmin.assignEusersToErole(alAssignGranteeDN, szEroleDN);
            }
            ArrayList alRemovedGranteeDN = getRemovedGranteeDNs(szGrantees);
            if (alRemovedGranteeDN != null) {
                s_log.debug("assignRoles:begin assign role...");
                EuserAdmin oAdmin = new EuserAdmin();
                oAdmin.revokeEusersFromErole(alRemovedGranteeDN, szEroleDN);
            }
            String propStr = getTargetPropStr(props);
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
                "euserAdmin"+propStr, true);
            return pageFd;
        }
        return null;
    }//processEditRoleGrantees
    
    /**
     * process Grole Edit page, when click Add Row button
     * add a new row with default values into table
     * @return null
     */
    private static PageForward processGlobalRoleAddRow(PageInfo pageInfo)  {
        s_log.debug("EuserAdminEventHandler::processGlobalRoleAddRow()");
      
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        if (req != null && propMap != null){
            setEroleProperties(req, propMap);
        }
        
        String szName = null;
        String szDatabase = null;
        String szSize = req.getParameter("eroleGlobalRoleTable:length");
        String szEroleDN = req.getParameter("eroleDN");
        if (szEroleDN == null) {
            return null;
        }
        if (szSize != null) {
            // nRow is the index of the last row in the table
            int nRow = new Integer(szSize).intValue() - 1;
            szSize = (new Integer(nRow)).toString();
            szName = req.getParameter("eroleGlobalRoleTable:0:"+szSize);
            szDatabase = req.getParameter("eroleGlobalRoleTable:1:"+szSize);
            if (szName!=null && szDatabase!= null) {
                EuserAdmin.saveNewGrole(szName, szDatabase, szEroleDN);
            }
        }
        if (szName==null || szDatabase == null) {
            addNewTableRow();
        } else if (!szName.equals("") && !szDatabase.equals("")) {
            // Only add a new row if the row being edited has both name and database filled in.
            addNewTableRow();
        }
        
        return null;
    }//processGlobalRoleAddRow
  
    // Only for debug
    private static void printParameters(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        for(Enumeration theEnum = req.getParameterNames(); 
            theEnum.hasMoreElements(); ) {
            String name = (String)theEnum.nextElement();    
            s_log.debug("Param Name: "+name);
            String [] values = req.getParameterValues(name);
            int j;
            for (j=0; j<values.length; j++){
                s_log.debug("Value:"+values[j]);
            } 
        }
    }//printParameters
    
    /**
     * process Grole Edit page, when click Remove Global Role button
     * remove the selected row in the table
     */
    private static PageForward processRemoveGlobalRole(PageInfo pageInfo) {
        s_log.debug("EuserAdminEventHandler::processRemoveGlobalRole()");
      
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        if (req != null && propMap != null){
            setEroleProperties(req, propMap);
        }
        printParameters(pageInfo);
        
        String szEroleDN = req.getParameter("eroleDN");
        if (szEroleDN == null) {
            return null;
        }
        
        String szName = null;
        String szDatabase = null;
        String szSize = req.getParameter("eroleGlobalRoleTable:length");
        if (szSize != null) {
            // nRow is the index of the last row in the table
            int nRow = new Integer(szSize).intValue() - 1;
            szSize = (new Integer(nRow)).toString();
            szName = req.getParameter("eroleGlobalRoleTable:0:"+szSize);
            szDatabase = req.getParameter("eroleGlobalRoleTable:1:"+szSize);
            if (szName!=null && szDatabase != null) {
                EuserAdmin.saveNewGrole(szName, szDatabase, szEroleDN);
            }
        }
        
        String szSelect = req.getParameter("eroleGlobalRoleTable:selected");
        if (szSelect != null && !szSelect.equals("")) {
            int nSelected = new Integer(szSelect);
            EuserAdmin oAdmin = new EuserAdmin();
            oAdmin.removeGlobalRole(nSelected, szEroleDN);
        } else {
            return null;
        }
        return null;
    }//processRemoveGlobalRole
  
    
    /**
     * process Grole Edit page, when click OK button
     * save table data into database
     * @param pageInfo
     * @return PageForward
     */
    private static PageForward processEditGroleOK(PageInfo pageInfo) {
        s_log.debug("EuserAdminEventHandler::processEditGroleOK()");
        
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        String szProp = null;
        if (req != null && propMap != null){
            setEroleProperties(req, propMap);
            //keep the propMap's target and type when
            //return to the euserAdmin page
            String szTgt = (String)propMap.get("target");
            String szTgtType = (String)propMap.get("type");
            szProp = "$target="+szTgt+"$"+"type"+"="+szTgtType;
        }
        
        String szName = null;
        String szDatabase = null;
        String szSize = req.getParameter("eroleGlobalRoleTable:length");
        String szEroleDN = req.getParameter("eroleDN");
        if (szEroleDN == null) {
            return null;
        }
        if (szSize != null) {
            // nRow is the index of the last row in the table
            int nRow = new Integer(szSize).intValue() - 1;
            szSize = (new Integer(nRow)).toString();
            szName = req.getParameter("eroleGlobalRoleTable:0:"+szSize);
            szDatabase = req.getParameter("eroleGlobalRoleTable:1:"+szSize);
            if (szName!=null && szDatabase!= null) {
                EuserAdmin.saveNewGrole(szName, szDatabase, szEroleDN);
            }
        }

        EuserAdmin oAdmin = new EuserAdmin();
        // grant and revoke the changed global roles of the enterprise role
        oAdmin.grantAndRevokeGroles(szEroleDN);
        EuserAdmin.emptyGroleChanged();     //reset the global role changes
        PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
            "euserAdmin"+szProp, true);
        return pageFd;
    }//processEditGroleOK
    
    /**
     * process Grole Edit page, when click Cancel button
     * 
     * @param pageInfo
     * @return PageForward
     */
    private static PageForward processEditGroleCancel(PageInfo pageInfo) {
        s_log.debug("EuserAdminEventHandler::processEditGroleOK()");
        
        HttpServletRequest req = pageInfo.getServletRequest();
        Map props = pageInfo.getProperties();
        String szProp = null;
        if (req != null && props != null){
            setEroleProperties(req, props);
            //keep the propMap's target and type when
            //return to the euserAdmin page
            String szTgt = (String)props.get("target");
            String szTgtType = (String)props.get("type");
            szProp = "$target="+szTgt+"$"+"type"+"="+szTgtType;
        }
        EuserAdmin.emptyGroleChanged();     //reset the global role changes
        PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + 
            "euserAdmin"+szProp, true);
        return pageFd;
    }//processEditGroleCancel
    
    /**
     * process filter in Erole Edit Grantee page
     * @param req
     * @param props 
     * @return PageForward
     */
    private static PageForward processEuserFilt(HttpServletRequest req, Map props){
        if (req != null && props != null){
            String szFilter = req.getParameter("EUSER_FILTER");
            String szErole = req.getParameter("eroleName");
            String szEroleDN = req.getParameter("eroleDN");
            props.put("euserFilt", szFilter);
            props.put("eroleName", szErole);
            props.put("eroleDN", szEroleDN);
            s_log.debug("processEuserFilt: filter/role/roleDN = "+ szFilter +" "+szErole+" "+ szEroleDN);
        }
        return null;  
    }//processEuserFilt
    
    /**
     * get the euser role display field values when user click ok on Edit Role page
     * find the run time edit's role DN
     * @param szRoles submitted role names separated by ';'
     * @param oBean the edited user's role lists
     * @return ArrayList edit role DN
     */
    private static ArrayList getAssignRoleDNs(String szRoles, EuserEditRoleBean oBean) {
        ArrayList alEuserRole = oBean.getEuserRoleList();
        ArrayList alRole = oBean.getEroleList();
        ArrayList alRoleDN = new ArrayList();
        getAddedDNList(szRoles, alEuserRole, alRole, alRoleDN);
        for (int d=0; d<alRoleDN.size(); d++) { 
            s_log.debug("assignRoleDN = "+(String)alRoleDN.get(d));
        }
        return alRoleDN;
    }//getAssignRoleDNs
    
    /**
     * get the assigned euser role display field values when user click ok on Edit Role page
     * find the DNs of the roles removed from the user
     * @param szRoles submitted role names separated by ';'
     * @param oBean the edited user's role lists
     * @return ArrayList removed role DN
     */
    private static ArrayList getRemovedRoleDNs(String szRoles, EuserEditRoleBean oBean) {
        ArrayList alRole = oBean.getEuserRoleList();
        ArrayList alRoleDN = new ArrayList();
        getRemovedDNList(szRoles, alRole, alRoleDN);
        for(int d = 0; d<alRoleDN.size(); d++) {
            s_log.debug("removedRoleDN = " + (String)alRoleDN.get(d));
        }
        return alRoleDN;
    }//getRemovedRoleDNs
    
    /**
     * get the grantee display field values when user click ok on Edit Grantee page
     * find the run time edit's grantee DN
     * @param szGrantees submitted grantee names separated by ';'
     * @return ArrayList result
     */
    private static ArrayList getAssignGranteeDNs(String szGrantees) {
        ArrayList alAssigned = EroleEditGranteeBean.getEroleUserList();
        ArrayList alUser = EroleEditGranteeBean.getEuserList();
        ArrayList alGranteeDN = new ArrayList();
        getAddedDNList(szGrantees, alAssigned, alUser, alGranteeDN);
        for(int d = 0; d<alGranteeDN.size(); d++) {
            s_log.debug("assignGranteeDN = " + (String)alGranteeDN.get(d));
        }
        return alGranteeDN;
    }//getAssignGranteeDNs
    
    /**
     * get the DNs of the grantees removed from the role when user click ok on Edit Grantee page
     * @param szGrantees submitted grantee names separated by ';'
     * @return ArrayList removed grantee DN
     */
    private static ArrayList getRemovedGranteeDNs(String szGrantees) {
        ArrayList alAssigned = EroleEditGranteeBean.getEroleUserList();
        ArrayList alGranteeDN = new ArrayList();
        getRemovedDNList(szGrantees, alAssigned, alGranteeDN);
        for(int d = 0; d<alGranteeDN.size(); d++) {
            s_log.debug("removedGranteeDN = " + (String)alGranteeDN.get(d));
        }
        return alGranteeDN;
    }//getRemovedGranteeDNs
    
    /**
     * get the added roles or users' DNs
     */
    private static void getAddedDNList(String szSubmit, ArrayList alAssigned, 
        ArrayList alAvailable, ArrayList alEditDN) {
        String  szToken;
        String  szName;
        String  szEditDN;
        boolean flag = true;
        StringTokenizer st = new StringTokenizer(szSubmit, ";");
        s_log.debug("getEditDNList: st="+st);
        while (st.hasMoreTokens()) {  
            szToken = st.nextToken();
            s_log.debug("getEditDNList: szToken="+szToken);
            if (alAssigned != null) {
                for (int i=0;i<alAssigned.size(); i++){
                    szName = (String)((EuserAdminRowData)alAssigned.get(i)).getValue(0);
                    if (szToken.equals(szName)) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {   //not find, mean this one need to assign
                    szEditDN = getEditDN(szToken, alAvailable);
                    if (szEditDN != null){
                        alEditDN.add(szEditDN);
                    }
                } else {
                    flag = true;
                }
            }
        }
    }//getAddedDNList
    
    /**
     * get the removed roles or users' DNs
     */
    private static void getRemovedDNList(String szSubmit, ArrayList alAssigned, ArrayList alEditDN) {
        String  szName;
        String  szEditDN;
        boolean   flag = true;
        if (alAssigned != null) {
            for (int i=0;i<alAssigned.size(); i++) {
                szName = (String)((EuserAdminRowData)alAssigned.get(i)).getValue(0);
                s_log.debug("getRemovedDNList: szName ="+szName);
                StringTokenizer st = new StringTokenizer(szSubmit, ";");
                s_log.debug("getRemovedDNList: st ="+st);
                while (st.hasMoreTokens()) {
                    String szToken = st.nextToken();
                    s_log.debug("getRemovedDNList:szToken = "+szToken);
                    if (szToken.equals(szName)) {
                        flag = false;
                        s_log.debug("flag = false");
                        break;
                    }
                }
                if (flag) {   //not find, means this one need to remove from assigned
                    s_log.debug("enter flag = true");
                    szEditDN = getEditDN(szName, alAssigned);
                    if (szEditDN != null){
                        alEditDN.add(szEditDN);
                        s_log.debug("add DN= "+szEditDN);
                    }
                } else {
                    flag = true;
                }
            }
        }
    } //getRemovedDNList
    
    /**
     * get euser or erole's DN by its name
     * @param  (String) szName, (ArrayList) alUser or alRole
     * @return (String) szEditDN
     */
    private static String getEditDN(String szInName, ArrayList alItem) {     
        String     szName;
        String  szEditDN = null;
        if (alItem != null) {
            for (int i=0; i<alItem.size(); i++){
                szName = (String)((EuserAdminRowData)alItem.get(i)).getValue(0);  
                if (szName.equals(szInName)){
                    szEditDN = (String)((EuserAdminRowData)alItem.get(i)).getValue(1);
                    return szEditDN;
                }
            }
            return szEditDN;
        }
        return szEditDN;
    }//getEditDN
    
    /**
     * get the selected row in a page table
     * @param req, szTable, navKey
     * @return selected page index
     */
    private static int getSelectedTableIndex(HttpServletRequest req, String szTable, String navKey){
        ServletRequestDataSet srDataSet = new ServletRequestDataSet(req, szTable);
        int nSelect = (SingleSelectionBean.getSelectedIndex(srDataSet));
        s_log.debug("selected index = "+nSelect);
        String szNav = req.getParameter(navKey);
        szNav = EuserAdminController.getNavValue(szNav);
        if (nSelect >= 0) {
            nSelect = Integer.parseInt(szNav)-1+nSelect;
        }
        s_log.debug("getSelectedTableIndex:selected real index ="+nSelect);
        return nSelect;
    }
    
    /**
     * Appends a new empty row to the existing table
     */
    private static void addNewTableRow() {
        EuserAdminRowData oItem = new EuserAdminRowData(new String(""), new String(""));
        if (oItem != null) {
            oItem.setEditable(true);
            EuserAdmin.addGroleTableRow(oItem);
        }
    }//addNewTableRow
    
    /**
     * set eroleName and eroleDN in the propMap
     * @param req, propMap
     */
    private static void setEroleProperties(HttpServletRequest req, Map propMap){
        
        String szRole = req.getParameter("eroleName");
        String szRoleDN = req.getParameter("eroleDN");
        s_log.debug("processGlobalRoleAddRow:szRole/szRoleDN "+ szRole +"/"+szRoleDN);
            
        if (szRole != null) {
                propMap.put("eroleName", szRole);
        }
        if (szRoleDN != null) {
                propMap.put("eroleDN", szRoleDN);
        }
    }
    
    /**
     * build the target and target type property string from the props
     * @param props
     */
    private static String getTargetPropStr(Map props){
        String szProp = "";
        if (props != null){
            String szTgt = (String)props.get("target");
            String szTgtType = (String)props.get("type");
            szProp = "$target="+szTgt+"$"+"type"+"="+szTgtType;
        }
        return szProp;
    }
    
    private final static Category s_log = Category.getInstance(EuserAdminEventHandler.class);
}

//EOF
