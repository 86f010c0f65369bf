/*
 * Describes the datafile object type for the database objects search list and builds the link
 * behind each cell of its result table. getUrlAt reads the servlet request from the page info of
 * the table's data source. It fills a parameter map with the object name, a view event and a type,
 * adds a cancel URL back to the search page, and joins the map to a base URL. Columns other than
 * the first two are handled by the base descriptor.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

public class DatafileDescriptor extends DBObjectDescriptor
{

  /*
   * construct a Datafile descriptor
   */
  public DatafileDescriptor(String id, 			/* Object Type */
                 String internalName,
                 int internalId, 			/* Symbol ID for Object Type */
                 String className,		/* Layout Class for View */
                 String url, 			/* Object URL */
                 String[] operationIds,		/* handles for operations available on the object */
                 DBObjectCommandHandler commandHandler,			/* Class implementing operations */
                 DBObjectsMCWInfo mcw,			/* multi-column widget implementation for displaying uid */
                 int nameColumnIndex,		/* index of column containing object name in the uid */
                 int schemaColumnIndex)		/* index of column containing schema name in the uid */
  {
    super(id,internalName,internalId,className,url,operationIds,commandHandler,mcw,nameColumnIndex,schemaColumnIndex);
  }

   /**
    * Column 0 links to this datafile's own view page and column 1 to the view page of the
    * tablespace named in that cell. Both links carry a cancelURL that returns to the search page
    * with event=redisplay and the request's target, type, objectType and otype parameters
    * appended.
    */
   public String getUrlAt(int row, int column, DBObjectsTwoDUIDataSource uiDataSrc)
   {
    DBObjectsDataSource dataSrc = (DBObjectsDataSource) uiDataSrc.getTwoDDataSource();
    HttpServletRequest req = dataSrc.getPageInfo().getServletRequest();
    HashMap parameterMap = new HashMap();
    String url = "";
	if(column == 0)
	{
	  parameterMap.put("oname", uiDataSrc.getDataAt(row, column));
	  parameterMap.put("event", "view");
	  parameterMap.put("otype", this.getId());
	  String cancelURL = null;
	  
	  // The em2go app has its own search page path, so the return target depends on which app
	  // served the request.
	  if(EMServletUtil.isEm2goApp(((DBObjectsDataSource)uiDataSrc.getTwoDDataSource()).getPageInfo().getServletRequest()))
			{				
				cancelURL =  ParamUtil.appendParams(req.getContextPath()+
						 "/console/database/em2go/databaseObjectsSearch?event=redisplay",
						 "target,type,objectType,otype",req);
			}
			else
			{
				cancelURL =  ParamUtil.appendParams(req.getContextPath()+
											        "/console/database/databaseObjectsSearch?event=redisplay",
												    "target,type,objectType,otype",req);
			}
	  parameterMap.put("cancelURL", cancelURL);
	  url = getUrl();
	}
	else if(column == 1)
	{
	  parameterMap.put("oname", uiDataSrc.getDataAt(row, column));
	  parameterMap.put("event", "view");
	  // The type is fixed to TABLESPACE instead of this descriptor's id, and fromDatafile marks
	  // that the view was reached from a datafile row.
	  parameterMap.put("otype", "TABLESPACE");
	  parameterMap.put("fromDatafile","fromDatafile");

	  String cancelURL="";
	  if(EMServletUtil.isEm2goApp(((DBObjectsDataSource)uiDataSrc.getTwoDDataSource()).getPageInfo().getServletRequest()))
			{				
				cancelURL =  ParamUtil.appendParams(req.getContextPath()+
											        "/console/database/em2go/databaseObjectsSearch?event=redisplay",
												    "target,type,objectType,otype",req);
			}
			else
			{
				cancelURL =  ParamUtil.appendParams(req.getContextPath()+
											        "/console/database/databaseObjectsSearch?event=redisplay",
												    "target,type,objectType,otype",req);
			}

	  parameterMap.put("cancelURL",cancelURL);
	  // In the em2go app url stays the empty string, so only the parameters go into the built
	  // link; elsewhere the base comes from the registered TABLESPACE descriptor.
	  if(!EMServletUtil.isEm2goApp(((DBObjectsDataSource)uiDataSrc.getTwoDDataSource()).getPageInfo().getServletRequest()))
			{
				url = (DBObjectDescriptors.getDescriptor("TABLESPACE")).getUrl();
			}
    }	
    else
	  return super.getUrlAt(row, column, uiDataSrc);

    return URLUtil.getURL(url, parameterMap);
  }



}
