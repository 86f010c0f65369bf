package oracle.sysman.emo.dist.advRepl.tempadmin;

import java.util.Objects;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

import org.apache.log4j.Category;

/**
 * @class TemplateAttributes
 *
 * Attributes of a refresh template.
 */
public class TemplateAttributes extends Attributes
{

  /**
   * The list fields start as empty Vectors so reset() and the initializer can clear them without a
   * null check.
   */
  private static final Category s_log = Category.getInstance("emo.advRepl");
  private String name = null;
  private String templateName = null;
  private String templateOwner = null;
  private String templateRefreshGroup = null;
  private String templateComment = null;
  private String templateIsPublic = null;

  private Vector templateUsersList = new Vector();
  private Vector templateAvailableUsersList = new Vector();

  private Vector objectList = new Vector();
  private Vector parameterList = new Vector();



   //********************************************************************
   //   Get and Set methods for Getting values
   // Reference:   dba_repcat_refresh_templates
   //********************************************************************
  public void setName(String name) { this.name = name; }
						// Template Name
  public String getName(){return name;}

  public void setTemplateName(String name) { this.templateName = name; }
						// Template Name
  public String getTemplateName(){return templateName;}

  public void setTemplateOwner(String name) {this.templateOwner = name; } // Template Owner
  public String getTemplateOwner(){return templateOwner;}

  public void setTemplateRefreshGroup(String name) {this.templateRefreshGroup = name; }
						// Template Refresh Group Name
  public String getTemplateRefreshGroup(){return templateRefreshGroup;}

  public void setTemplateComment(String name){this.templateComment = name; }
						// Text Comments
  public String getTemplateComment(){return templateComment;}

  public void setTemplateIsPublic(String name){this.templateIsPublic = name; }
						// Is Public?
  public String getTemplateIsPublic(){return templateIsPublic;}

  /**
   * The given Vector is stored, not copied, so later changes by the caller show up here. reset()
   * also empties the caller's Vector.
   */
  public void setTemplateUsersList(Vector vec){this.templateUsersList = vec; }
						// Authorized Users List
  public Vector getTemplateUsersList(){return templateUsersList;}

  public void setTemplateAvailableUsersList(Vector vec){this.templateAvailableUsersList = vec; }
						// Available Users List
  public Vector getTemplateAvailableUsersList(){return templateAvailableUsersList;}

  public void setObjectList(Vector ObjectList){this.objectList = ObjectList;} //Template Objects List.
  public Vector getObjectList(){return objectList;}

  public void setParameterList(Vector paramtersList){this.parameterList = paramtersList;} //Template Parameters List.
  public Vector getParameterList(){return parameterList;}

  /**
   * Holds UserParamBean entries for every template parameter. It is built from parameterList, so
   * it is only meaningful after parameterList is loaded.
   */
  private Vector userParamList = new Vector();
  public Vector getUserParamList(){return userParamList;}
  public void setUserParamList ( Vector userParamList )
  { this.userParamList = userParamList; }

  // used to clear the list attributes
  public void reset()
  {
   // Clears the Vectors in place and leaves the String fields as they are. Any caller holding one
   // of these Vectors sees it emptied.
   templateUsersList.clear();
   templateAvailableUsersList.clear();

   objectList.clear();
   parameterList.clear();
   userParamList.clear();
  }


  /**
   * @return true if all values of attributes of this and other object are same
   * @param obj TemplateAttributes to compare with
   */

  public boolean equals(Object obj)
  {
    if (obj instanceof TemplateAttributes)
    {
      TemplateAttributes otherAttr = (TemplateAttributes) obj;

      if (!Objects.equals(getName(), otherAttr.getName()))
      {
	return false;
      }
      else if (!Objects.equals(getTemplateName(), otherAttr.getTemplateName()))
      {
	return false;
      }
      else if (!Objects.equals(getTemplateOwner(), otherAttr.getTemplateOwner()))
      {
	return false;
      }
      else if (!Objects.equals(getTemplateRefreshGroup(), otherAttr.getTemplateRefreshGroup()))
      {
	return false;
      }
      else if (!Objects.equals(getTemplateComment(), otherAttr.getTemplateComment()))
      {
	return false;
      }
      else if (!Objects.equals(getTemplateIsPublic(), otherAttr.getTemplateIsPublic()))
      {
	return false;
      }

      // Users are Strings, so containsAll compares them by value. Both lists must hold the
      // same users.
      Vector originalUserVector = this.getTemplateUsersList();
      Vector currentUserVector = otherAttr.getTemplateUsersList();
      boolean isSameUser = originalUserVector.containsAll(currentUserVector)
        && currentUserVector.containsAll(originalUserVector);
      if (!isSameUser)
        return false;

      Vector orgAuthorisedUserVector = this.getTemplateAvailableUsersList();
      Vector currAuthorisedUserVector = otherAttr.getTemplateAvailableUsersList();
      boolean isSameAvaialableUser = orgAuthorisedUserVector.containsAll(currAuthorisedUserVector)
        && currAuthorisedUserVector.containsAll(orgAuthorisedUserVector);
      if (!isSameAvaialableUser)
        return false;

      Vector originalObjectList = this.getObjectList();
      Vector currentObjectList = otherAttr.getObjectList();
      boolean isSameObject = checkObjectEquals(originalObjectList, currentObjectList);
      if (!isSameObject)
        return false;

      Vector originalParamList = this.getParameterList();
      Vector currentParamList = otherAttr.getParameterList();
      boolean isSameParam = checkParamEquals(originalParamList, currentParamList);
      if (!isSameParam)
        return false;
    } //instance of TemplateAttributes
    else
    {
      return false;
    }
    return true;
  }

     //order of Object elements in the vector does not matter
     // Two objects are same if all name, type and ddl text are equal
   public boolean checkObjectEquals(Vector originalObjectList, Vector currentObjectList)
   {
   // Every element must be a TemplateObject, and this list's entries must have non-null name, type
   // and DDL text. An entry is compared only with entries of the same name in the other list.
   int count = originalObjectList.size();
   int counter = currentObjectList.size();
   if (count != counter)
     return false;
   for (int i=0; i< count; i++)
   {
      TemplateObject to = (TemplateObject)originalObjectList.elementAt(i);
      boolean found = false;
      String name = to.getName();
      String type = to.getType();
      String ddl = to.getDDLText();

      for (int j=0; j<counter; j++)
      {
        TemplateObject to1 = (TemplateObject)currentObjectList.elementAt(j);
        String name1 = to1.getName();
        if (name.equals(name1))
        {
          found = true;
          String type1 = to1.getType();
          String ddl1 = to1.getDDLText();
          if (!type.equals(type1))
          {
            return false;
          }
          else if (!ddl.equals(ddl1))
          {
            return false;
          }
        }
     }
     if (!found)
       return false;
   }
   return true;
   }

    //order of Parameter elements in the vector does not matter
    // Two parameters are same if name, prompt text and default value are equal
  public boolean checkParamEquals(Vector originalParamList, Vector currentParamList)
  {

  // Each parameter must have one of the same name in the other list. A null prompt or default
  // value on this side is not compared.
  int count = originalParamList.size();
  int counter = currentParamList.size();
  if (count != counter)
    return false;
  for (int i=0; i< count; i++)
  {
    ParameterObject po = (ParameterObject)originalParamList.elementAt(i);
    boolean found = false;
    String name = po.getParameterName();
    String prompt = po.getPromptString();
    String value = po.getDefaultParamValue();
    for (int j=0; j<counter; j++)
     {
       ParameterObject po1 = (ParameterObject)currentParamList.elementAt(j);
       String name1 = po1.getParameterName();
       if (Objects.equals(name, name1))
       {
         found = true;
         String prompt1 = po1.getPromptString();
         String value1 = po1.getDefaultParamValue();
         if (prompt != null && !prompt.equals(prompt1))
         {
           return false;
         }
         else if (value != null && !value.equals(value1))
         {
           return false;
         }
       }
    } // inner loop
    if (!found)
      return false;
  } //out loop
  return true;
  }

  /**
   * The user lists are copied shallowly, because Strings are immutable. Objects and parameters are
   * cloned one by one so the copy can be edited without changing this instance.
   */
  public Object clone()
     {
       TemplateAttributes obj = (TemplateAttributes) super.clone();
       obj.templateUsersList = (Vector)templateUsersList.clone();
       obj.templateAvailableUsersList = (Vector)templateAvailableUsersList.clone();
       // A fresh Vector is used instead of Vector.clone(), because clone() would share the mutable
       // TemplateObject elements.
       obj.objectList = new Vector();
       int i;
       for (i=0; i < objectList.size(); i++) {
	       obj.objectList.addElement(((TemplateObject)objectList.elementAt(i)).clone());
	   }

       obj.parameterList = new Vector();
       for (i=0; i < parameterList.size(); i++) {
	       obj.parameterList.addElement(((ParameterObject)parameterList.elementAt(i)).clone());
	   }
       // Shallow copy: the UserParamBean elements are shared between the original and the copy.
       obj.userParamList = (Vector)userParamList.clone();
       return obj;
     }
}
