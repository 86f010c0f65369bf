package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.MemberDisksDataSource;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class DiskGroupController extends OsmController
implements OsmConst, JspConstants
{
  private static String VOLUMES_PAGE = "/database/osm/diskGroupVolume";
  
//common routine to get mem name
  private String getMemberName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);

    int relativeIndex = -1;
    int index = -1;
    String memberName = null;
    String qualifiedMemberName = null;

    if ("/database/osm/memberDisks".equals(pageName))
    {
      if (request.getParameter("failgroups:selected") != null)
      {
        memberName = request.getParameter("failgroups:rowvalue:" + request.getParameter("failgroups:selected"));
        MemberDisksDataSource ds = bean.getMemberDisksDataSource();
        String memberType =
          request.getParameter("failgroups:rowtype:" + request.getParameter("failgroups:selected"));

        if (ds.isQuorumFailgroup(memberName))
        {
          qualifiedMemberName = " QUORUM " + memberType + " " + memberName;
        }
        else
        {
          qualifiedMemberName = " " + memberType + " " + memberName;
        }
      }
      else
      {
        MemberDisksDataSource ds = bean.getMemberDisksDataSource();
        memberName = ds.getSelectedDisks();
        qualifiedMemberName = ds.getQualifiedSelectedDisks();
        
        int numSel = ds.getNumMemberSelection();
        int numOLSel = ds.getNumOfSelectedOfflineDisks();

        bean.setDisableDiskRemoveNoforce(numSel == numOLSel);
      }
      bean.setSelectedItem(memberName);
      bean.setQualifiedSelectedItem(qualifiedMemberName);
    }
    else if ("/database/osm/templates".equals(pageName))
    {
      relativeIndex =
          Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"));
      index =
          relativeIndex + bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
      memberName =
          (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 0);
    }
    else if ("/database/osm/files".equals(pageName))
    {
      ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "files");
      int[] selections = SelectionUtils.getSelectedIndices(selectDS);
      memberName = "";

      for (int i = 0; i < selections.length; i++)
      {
        if (i == 0)
        {
          memberName = request.getParameter("files:path:" + selections[0]);
        }
        else
        {
          memberName = memberName + ", " + request.getParameter("files:path:" + selections[i]);
        }
      }
    }
    return memberName;
  }

  //get member type
  private String getMemberType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String memberType = null;

    if ("/database/osm/memberDisks".equals(pageName))
    {
      if (request.getParameter("failgroups:selected") != null)
      {
        memberType =
            request.getParameter("failgroups:rowtype:" + request.getParameter("failgroups:selected"));
      }
      else
      {
        memberType = "DISK";
      }
      ((DiskGroup)getBean(pageInfo)).setOType(memberType);
    }
    else if ("/database/osm/templates".equals(pageName))
    {
      memberType = "TEMPLATE";
    }
    return memberType;
  }

  private String getMemberType(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String memberType = null;

    if ("/database/osm/files".equals(pageName))
    {
      ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "files");
      int[] selections = SelectionUtils.getSelectedIndices(selectDS);
      for (int i = 0; i < selections.length; i++)
      {
        String type = request.getParameter("files:isDir:" + selections[i]);

        if ("Y".equals(type))
        {
          if (i > 0 && !memberType.equals("DIRECTORY"))
          {
           errors.put("titleText",getString(request,"OPERATION_NOT_ALLOWED"));
           errors.put("mainText",getString(request,"SELECT_SAME_OBJECT"));
          }
          
          memberType = "DIRECTORY";
        }
        else
        {
          type = request.getParameter("files:isSystem:" + selections[i]);

          if ("Y".equals(type))
          {
            if (i > 0 && !memberType.equals("FILE"))
            {
              errors.put("titleText",getString(request,"OPERATION_NOT_ALLOWED"));
              errors.put("mainText",getString(request,"SELECT_SAME_OBJECT"));
            }
            
            memberType = "FILE";
          }
          else
          {
            if (i > 0 && !memberType.equals("ALIAS"))
            {
              errors.put("titleText",getString(request,"OPERATION_NOT_ALLOWED"));
              errors.put("mainText",getString(request,"SELECT_SAME_OBJECT"));
            }
            
            memberType = "ALIAS";
          }
        }
      }
    }
    return memberType;
  }

  // common routine for finding out if template is system in nature
  private boolean isSystemType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);

    int relativeIndex = -1;
    int index = -1;

    if ("/database/osm/templates".equals(pageName))
    {
      relativeIndex =
          Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"));
      index =
          relativeIndex + bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
      String type =
        (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 3);
      if ("YES".equals(type))
      {
        return true;
      }
    }
    return false;
  }
  
  // clearing and setting template attributes
  private void resetTemplateAttributes(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    bean.setTemplateDetails(null);
  }
  
  private void setTemplateAttributes(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    int relativeIndex =
      Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"));
    int index =
      relativeIndex + 
      bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
    String name =
      (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 0);
    bean.setTemplateName(name);
    String redundancy =
      (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 1);
    bean.setTemplateRedundancy(redundancy);
    String striped =
      (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 2);
    bean.setTemplateStriped(striped);
    if (isVersionGte11gTB(pageInfo))
    {
      String pZone=
        (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 4);
      bean.setTemplatePrimaryExtent(pZone);
      
      String mZone=
        (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 5);
      bean.setTemplateMirrorExtent(mZone);
    }
    bean.setTemplateMode("EDIT");
    bean.syncTemplateAttr();
  }
  
  // grid handling
  private void handleGridEvent(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    try
    {
      String event = request.getParameter("event");
      String state = request.getParameter("state");
      String root = request.getParameter("root");
      String node = request.getParameter("node");

      if (root == null)
      {
        root = request.getParameter("_root");
      }
      DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
      diskGrp.setPageInfo(pageInfo);

      HGridDataProxy proxy;
      if ("expand".equals(event))
      {    
        proxy = new ClientStateHGridDataProxy(state, root, node);
        if ("/database/osm/files".equals(pageName))
        {
          int index = Integer.parseInt(node); 
          DictionaryData treeNode = (DictionaryData)
          ((ClientStateHGridDataProxy)proxy).getTreeNode(null, diskGrp.getFileTree(), index);
          diskGrp.expandDirectory(treeNode, false);
        }
      } 
      else if ("focus".equals(event)) 
      {
        proxy = new ClientStateHGridDataProxy(state, root);
      } 
      else if ("expandAll".equals(event)) 
      {
        if ("/database/osm/files".equals(pageName))
        {
          diskGrp.expandAll();
        }
        proxy = new ClientStateHGridDataProxy(state, root, true);
      } 
      else if ("collapseAll".equals(event)) 
      {
        proxy = new ClientStateHGridDataProxy(state, root, false);
      } 
      else 
      {
        proxy = new ClientStateHGridDataProxy();
      }

      ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
      request.setAttribute("proxy", proxy);
      // cache the proxy
      CacheManager cacheMgr =
        (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                             "oracle.sysman.emSDK.svc.cache.CacheManager");
      cacheMgr.setCachedObject(request.getSession(false), "proxy", proxy,
                               Long.MAX_VALUE);
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
    }
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
  }
  
  // Disk performance by instance handler for whole disk group
  protected String handleDiskPerformanceByInstance(String event,
                                                   PageInfo pageInfo)
    throws ServletException, IOException
  {

    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    if(diskGrp.isHistChartOption()) {
      // Get the data source for historical performance data
      // Clean up first
      removeCachedObject(pageInfo, "instHistPerfBean");
      request.setAttribute("healthBean", getInstHistPerfBean(pageInfo));
    }
    else{
      diskGrp.initializePerfChart(diskGrp, getOSMConnection(pageInfo));       
    }

    if (event.equals("ioResponseByInstance"))
    {
      request.setAttribute("byInstanceTitle", osmrb.getString("IO_RESPONSE_TIME"));
      request.setAttribute("byInstanceAxis", osmrb.getString("MS_PER_OPERATION"));
      request.setAttribute("sourceIndex", "4");
    }
     else if (event.equals("readResponseByInstance"))
     {
       request.setAttribute("byInstanceTitle", osmrb.getString("READ_RESPONSE_TIME"));
       request.setAttribute("byInstanceAxis", osmrb.getString("MS_PER_READ"));
       request.setAttribute("sourceIndex", "2");
     }
      else if (event.equals("writeResponseByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("WRITE_RESPONSE_TIME"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MS_PER_WRITE"));
        request.setAttribute("sourceIndex", "3");
      }
      else if (event.equals("ioOperationsByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("IO_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("IO_PS"));
        request.setAttribute("sourceIndex", "10");
      }
      else if (event.equals("readOperationsByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("READS_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("READS_PS"));
        request.setAttribute("sourceIndex", "8");
      }
      else if (event.equals("writeOperationsByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("WRITES_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("WRITES_PS"));
        request.setAttribute("sourceIndex", "9");
      }
      else if (event.equals("ioThroughputByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("IO_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("sourceIndex", "7");
      }
      else if (event.equals("readThroughputByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("READ_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("sourceIndex", "5");
      }
       else if (event.equals("writeThroughputByInstance"))
       {
        request.setAttribute("byInstanceTitle", osmrb.getString("WRITE_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("sourceIndex", "6");
       }
        else if (event.equals("ioSizeByInstance"))
        {
         request.setAttribute("byInstanceTitle", osmrb.getString("IO_SIZE"));
         request.setAttribute("byInstanceAxis", osmrb.getString("MB_PER_IO"));
         request.setAttribute("sourceIndex", "13");
        }
         else if (event.equals("readSizeByInstance"))
         {
          request.setAttribute("byInstanceTitle", osmrb.getString("READ_SIZE"));
          request.setAttribute("byInstanceAxis", osmrb.getString("MB_PER_READ"));
          request.setAttribute("sourceIndex", "11");
         }
          else if (event.equals("writeSizeByInstance"))
          {
          request.setAttribute("byInstanceTitle", osmrb.getString("WRITE_SIZE"));
          request.setAttribute("byInstanceAxis", osmrb.getString("MB_PER_WRITE"));
          request.setAttribute("sourceIndex", "12");
          }  
      
    ArrayList inst_ids = diskGrp.getInstanceIDs();
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSresp =
      new EmChartImageMapDataSource();
    EmChartImageMapItem[] timeSeries1LegendItemsresp =
      new EmChartImageMapItem[inst_ids.size()];
    for (int i = 0; i < inst_ids.size(); i++)
    {
      ArrayList inst = new ArrayList();
      inst = (ArrayList)inst_ids.get(i);
      timeSeries1LegendItemsresp[i] =
          new EmChartImageMapItem((String)inst.get(1), null);
    }
    timeSeries1DataSourceImageMapDSresp.setLegendItems(timeSeries1LegendItemsresp);
    request.setAttribute("instanceImageDataSource",
                         timeSeries1DataSourceImageMapDSresp);
    request.setAttribute("pageRefreshRate", diskGrp.getPageRefreshRate());
    request.setAttribute("event", event);

    return "/database/osm/diskPerformanceByInstance";
  }
  
    // get connection for ASM instance targets
    public EMConnection getInstConnection(PageInfo pageInfo, String targetName)
      throws Exception
    {
      String targetType = "osm_instance";
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      CacheManager cacheMgr =
        (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                             "oracle.sysman.emSDK.svc.cache.CacheManager");

      DBMetaConnection metaConn =
        (DBMetaConnection)cacheMgr.getCachedObject(session,
                                                   targetType + targetName +
                                                   "metaConnection");
      if (metaConn == null)
      {
        metaConn = new DBMetaConnection(targetName, targetType);
        metaConn.setUsername(getOSMConnection(pageInfo).getUserName());
        metaConn.setPassword(getOSMConnection(pageInfo).getPassword());
        metaConn.setRole(getLoginRole(pageInfo));
        if (OsmUtil.isEnterpriseMode(pageInfo))
        {
          _setAddress(pageInfo, targetName, targetType, metaConn);
        }
        cacheMgr.setCachedObject(session, targetType + targetName +
                                          "metaConnection", metaConn);
      }
      return (EMConnection)metaConn.getDBConnection();
    }
    
  @Override
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    String event = request.getParameter("event");
    String optionChoice = (String)request.getAttribute("optionChoice");
    String otype = (String)request.getAttribute("otype");

    if (pageName == null)
    {
      pageName = request.getParameter("pageName");
    }
    if (pageName == null)
    {
      return null;
    }
    if (pageName.equals("/database/osm/addDisks"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_add_disks_page";
    }
    else if (pageName.equals("/database/osm/diskGroups"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    }
    else if (pageName.equals("/database/osm/aliasProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_create_alias_page";
    }
    else if (pageName.equals("/database/osm/createDG"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_create_diskgroup_page";
    }
    else if (pageName.equals("/database/osm/files"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_datafiles_page";
    }
    else if (pageName.equals("/database/osm/folderProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_directory_properties_page";
    }
    else if (pageName.equals("/database/osm/fileProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_directory_properties_page";
    }
    else if (pageName.equals("/database/osm/diskProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_member_disk_performance_page";
    }
    else if (pageName.equals("/database/osm/memberDisks"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_details_general_page";
    }
    else if (pageName.equals("/database/osm/diskGeneralPage"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_member_disk_general_page";
    }
    else if (pageName.equals("/database/osm/templates"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_details_templates_page";
    }
    else if (pageName.equals("/database/osm/createTemplate"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_create_template_page";
    }
    else if (pageName.equals("/database/osm/editTemplate"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_edit_template_page";
    }
    else if (pageName.equals("/database/osm/aliasPage"))
    {
      if (event != null && event.equals("createAlias"))
      {
        helpTopic = "oemdba_consens_automated_storage_management_create_alias_page";
      }
      else if (event != null && event.equals("createFolder"))
      {
        helpTopic = "oemdba_consens_automated_storage_management_create_directory_page";
      }
      else if ("RENAME_DIRECTORY".equals(optionChoice))
      {
        helpTopic = "oemdba_consens_automated_storage_management_rename_directory_page";
      }
      else if ("RENAME_ALIAS".equals(optionChoice))
      {
        helpTopic = "oemdba_consens_automated_storage_management_rename_alias_page";
      }
    }
    else if (pageName.equals("/database/osm/diskGroupPerformance"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/diskGroupPerformanceByInstance"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/diskPerformanceByInstance"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }    
    else if (pageName.equals("/database/osm/osmResizeOptions"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_details_resize_disk_options_page";
    }
    else if (pageName.equals("/database/osm/osmForceOptions") && "DIRECTORY".equals(otype))
    {
      helpTopic = "oemdba_consens_automated_storage_management_delete_directory_confirmation_page";
    }
    else if (pageName.equals("/database/osm/osmForceOptions"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_drop_disk_options_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation") && "CHECK".equals(optionChoice))
    {
      helpTopic = "oemdba_consens_automated_storage_management_check_confirmation_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation") && "RESIZE".equals(optionChoice))
    {
      helpTopic = "oemdba_consens_automated_storage_management_resize_confirmation_page";
    }
    else if (pageName.equals("/database/osm/editAdvanceAttributes"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_edit_advanced_attr_disk_group_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation") && "DELETE".equals(optionChoice))
    {
      if ("DIRECTORY".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_directory_confirmation_page";
      }
      else if ("ALIAS".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_alias_confirmation_page";
      }
      else if ("TEMPLATE".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_template_confirmation_page";
      }
      else if ("FILE".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_file_confirmation_page";
      }
      else
      {
        helpTopic = "oemdba_consens_automated_storage_management_remove_disk_confirmation_page";
      }
    }
    else if (pageName.equals(VOLUMES_PAGE))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_volumes_page";
    }

    return helpTopic;
  }
}
