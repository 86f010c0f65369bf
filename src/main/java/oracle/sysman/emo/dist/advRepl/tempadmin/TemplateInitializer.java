/*
 * Loads one refresh template's settings from the replication catalog views into a
 * TemplateAttributes, always keyed by the value of getName(). initialize runs six loading steps;
 * initializeForView runs only the general info, authorized users and objects steps.
 * populateUserParamList reads the parameter list that populateTemplateParameterList fills, so it
 * must run after it, as initialize does. Each step prepares a statement, binds the template name,
 * and closes the statement and result set in a finally block. SQL failures reach the caller as
 * AdminObjectException.
 */
package oracle.sysman.emo.dist.advRepl.tempadmin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TemplateInitializer extends EMObjectInitializer
{

  private static final Category s_log = Category.getInstance("emo.advRepl");

  /**
   * The locale is handed to the base class through setLocale and is not otherwise used here.
   */
  public TemplateInitializer( Locale locale )
  {
    setLocale( locale );
  }

  public void initialize( Attributes attributes, EMConnection emConnection ) throws AdminObjectException
  {
     System.out.println(" Inside initializer's initialize ........");
     // The cast requires the caller to pass a TemplateAttributes whose name is already set, since
     // every query binds that name.
     TemplateAttributes tempAttributes = (TemplateAttributes)attributes;

     populateGeneralInfo(emConnection, tempAttributes);
     populateUserInfo(emConnection, tempAttributes);
     populateAvailableUserInfo(emConnection, tempAttributes);
     populateTemplateObjectsList(emConnection, tempAttributes);
     populateTemplateParameterList(emConnection, tempAttributes);
     populateUserParamList(emConnection, tempAttributes);
  }

  /**
   * The available users, parameters and user parameter values are not loaded here, so those lists
   * keep whatever they held before.
   */
  public void initializeForView( Attributes attributes, EMConnection emConnection ) throws AdminObjectException
  {
     TemplateAttributes tempAttributes = (TemplateAttributes)attributes;
     populateGeneralInfo(emConnection, tempAttributes);
     populateUserInfo(emConnection, tempAttributes);
     populateTemplateObjectsList(emConnection, tempAttributes);
  }

  //sys.dba_repcat_user_parm_values
  private void populateUserParamList(EMConnection emConnection, TemplateAttributes tempAttributes)
      throws AdminObjectException
  {
     PreparedStatement stmt = null;
     ResultSet rs = null;

     try
     {
       if(s_log.isDebugEnabled())
       {
         s_log.debug("INITIALIZER: populate USER PARAM VALUE ParameterInfo() ??????????????????????? " + tempAttributes.getName() + " ......"+ tempAttributes.getTemplateName());
       }

       // The list was filled by populateTemplateParameterList; if it is empty, no query runs and
       // the user parameter list ends up cleared and empty.
       Vector templateParamList = tempAttributes.getParameterList();
       int count = templateParamList.size();
       Vector userParamList = tempAttributes.getUserParamList();
       // Clearing in place keeps any reference a caller already holds to this vector in step with
       // the new contents.
       userParamList.clear();


       // One query runs per parameter. Rows for all parameters are appended to the same list in
       // parameter order, and each bean holds only the user name and value.
       for (int i =0; i<count; i++)
       {
	  try {

            ParameterObject paramObj = (ParameterObject)templateParamList.elementAt(i);
            String paramName = paramObj.getParameterName();
            String querry = "select user_name, PARM_VALUE from sys.dba_repcat_user_parm_values where refresh_template_name = ? and parameter_name = ?";
            stmt = emConnection.prepareStatement(querry);
            stmt.setString(1, tempAttributes.getName());
            stmt.setString(2, paramName);
            rs = stmt.executeQuery();



            while (rs.next())
            {
              String userName = rs.getString(1);
              String paramValue = rs.getString(2);
              System.out.println("......................................................" + userName + "  .....  " + paramValue);
              UserParamBean upb = new UserParamBean();
              upb.setUserName(userName);
              upb.setUserValue(paramValue);
              userParamList.addElement(upb);
            }
        }
        catch (SQLException ex)
        {
          if(s_log.isDebugEnabled())
          {
            s_log.debug("TemplateInitializer::populateUserParamList: " + ex.toString());
          }
          // This exception leaves the loop at the first failing parameter, so the list may hold
          // rows for the earlier parameters only.
          throw new AdminObjectException( "SQLException: Failed initialize Transformation " + ex.getMessage() );
        }
        finally
        {
          JDBCUtil.close( stmt, rs );
        }
      }  //for
      if(s_log.isDebugEnabled())
      {
        s_log.debug("&&&&&&&<><><><><><><><><><>&&&&&&&" + userParamList);
      }
    }
    catch (Exception e)
    {
       // An AdminObjectException thrown by the inner catch is also caught here and wrapped again
       // with this prefix.
       throw new AdminObjectException( "Failed initialize Transformation " + e.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, rs );
    }
  }

  private void populateTemplateParameterList(EMConnection emConnection, TemplateAttributes tempAttributes)
      throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // Rows come back sorted by parameter name, so the list order is stable between loads, though
      // checkParamEquals does not depend on order.
      stmt = emConnection.prepareStatement("select parameter_name, prompt_string, NVL(user_override, 'Y'),DEFAULT_PARM_VALUE from sys.dba_repcat_template_parms where refresh_template_name = ? order by parameter_name");
      stmt.setString(1, tempAttributes.getName());
      Vector templateParamList = tempAttributes.getParameterList();
      // The existing vector is cleared and refilled rather than replaced, so references obtained
      // before this call see the new parameters.
      templateParamList.clear();

      result = stmt.executeQuery();
      while (result.next())
      {
          ParameterObject paramObj = new ParameterObject();
          paramObj.setParameterName(result.getString(1));
          paramObj.setPromptString(result.getString(2));
          paramObj.setDefaultParamValue(result.getString(4));

          templateParamList.addElement(paramObj);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException( "Failed initialize Transformation " + e.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }

  private void populateAvailableUserInfo(EMConnection emConnection, TemplateAttributes tempAttributes)
      throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;


    try
    {
      // The minus keeps every database user except the three excluded accounts and those already
      // authorized for the template. For example, if the template authorizes A, and the database
      // has A, B and SYS, the result is B. As a set operation, minus also drops duplicate rows.
      stmt = emConnection.prepareStatement("select username from sys.dba_users where username not in ('SYS', 'SYSTEM','AURORA$ORB$UNAUTHENTICATED') minus select user_name from sys.dba_repcat_user_authorizations where refresh_template_name = ?");
      stmt.setString(1, tempAttributes.getName());
      result = stmt.executeQuery();
      Vector vec = new Vector();
      while (result.next())
      {
        vec.addElement(result.getString(1));
      }
      // A new vector replaces the old one, so a reference taken from the getter before this call
      // still holds the old users.
      tempAttributes.setTemplateAvailableUsersList(vec);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException( "Failed initialize Transformation " + e.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }
  private void populateUserInfo(EMConnection emConnection, TemplateAttributes tempAttributes)
      throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;


    try
    {
      // Only the user names are read; the ordered result gives a sorted authorized users list,
      // which the setter below installs as a new vector.
      stmt = emConnection.prepareStatement("select user_name from sys.dba_repcat_user_authorizations where refresh_template_name = ? order by user_name");
      stmt.setString(1, tempAttributes.getName());
      result = stmt.executeQuery();
      Vector vec = new Vector();
      while (result.next())
      {
        vec.addElement(result.getString(1));
      }
      tempAttributes.setTemplateUsersList(vec);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException( "Failed initialize Transformation " + e.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }

  private void populateGeneralInfo(EMConnection emConnection, TemplateAttributes atempAttributes)
      throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // NVL makes a template with no public flag read as 'N' and one with no comment read as a
      // single space, so those two fields are never null after a matching row.
      stmt = emConnection.prepareStatement("select t.owner, t.refresh_group_name, NVL(t.public_template, 'N'), NVL(t.template_comment, ' ') from  sys.dba_repcat_refresh_templates t where t.refresh_template_name = ?");
      stmt.setString(1, atempAttributes.getName());

      result = stmt.executeQuery();
      // If no row matches, none of these fields is set and they keep their prior values; if
      // several rows match, the last one wins.
      while (result.next())
      {
        // The template name is copied from the lookup key rather than read from the row.
        atempAttributes.setTemplateName(atempAttributes.getName());
        atempAttributes.setTemplateOwner(result.getString(1));
        atempAttributes.setTemplateRefreshGroup(result.getString(2));
        atempAttributes.setTemplateIsPublic(result.getString(3));
        atempAttributes.setTemplateComment(result.getString(4));

      }
      System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"+atempAttributes.getTemplateIsPublic());
    }
    catch (SQLException e)
    {
      throw new AdminObjectException( "Failed initialize Transformation " + e.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }

  //sys.dba_repcat_template_objects
  // object_name
  // object_type
  private void populateTemplateObjectsList(EMConnection emConnection, TemplateAttributes tempAttributes)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    try
    {
      // Sorting by object name makes the list order repeatable; checkObjectEquals matches by name,
      // so order does not affect comparisons.
      stmt = emConnection.prepareStatement("select object_name, object_type from sys.dba_repcat_template_objects where refresh_template_name = ? order by object_name");
      stmt.setString(1, tempAttributes.getName());
      Vector templateObjectList = tempAttributes.getObjectList();
      // Cleared in place, like the parameter list, so existing references to this vector see the
      // refreshed objects.
      templateObjectList.clear();

      resultSet = stmt.executeQuery();
      int rowNum = -1;
      while (resultSet.next())
      {
        TemplateObject tempObject = new TemplateObject();
        String objName = resultSet.getString(1);
        String objType = resultSet.getString(2);
        tempObject.setName(objName);
        tempObject.setType(objType);
        // A second query runs for each object while this result set is still open, so the
        // connection must allow two open statements at once.
        String ddlText = populateTemplateObjectsDDLText(emConnection, tempAttributes.getName(), objName, objType);
        tempObject.setDDLText(ddlText);
        templateObjectList.addElement(tempObject);
      }
    }
    catch (SQLException ex)
    {
      throw new AdminObjectException( "Failed initialize Transformation " + ex.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, resultSet );
    }
  }

  //sys.dba_repcat_template_objects
  private String populateTemplateObjectsDDLText(EMConnection emConnection,  String templateName, String objectName, String type)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    // Returns this empty string when no row matches; when several match, the last row's text is
    // kept. A null ddl_text column yields null.
    String text = "";
    try
    {
      stmt = emConnection.prepareStatement("select ddl_text from sys.dba_repcat_template_objects where refresh_template_name = ? and object_name = ? and object_type = ?");
      stmt.setString(1, templateName);
      stmt.setString(2, objectName);
      stmt.setString(3, type);
      resultSet = stmt.executeQuery();
      while (resultSet.next())
      {
        text = resultSet.getString(1);
      }
    }
    catch (SQLException ex)
    {
      // The message is prefixed here, and populateTemplateObjectsList wraps it again into an
      // AdminObjectException with the same prefix.
      throw new SQLException( "Failed initialize Transformation " + ex.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt, resultSet );
    }
    return text;
  }
}
