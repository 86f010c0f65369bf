/*
 * Builds ResourceType objects from resource-type XML, on top of the SAX handling in
 * SAXHasXMLParser. readAndParse(Vector) stores the caller's vector and then runs the inherited
 * parse. verifyAndCreateEntity appends a ResourceType to that vector for each resource_type entity
 * and makes it m_currentCRSEntity. The attribute hooks rename a few properties and then delegate
 * to HASUtil, passing nonUDAttributes. The constructor fills specialNames, omitNames and
 * nonUDAttributes before any parsing, so they apply to every entity.
 */
package oracle.sysman.has.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.has.resourceTypes.ResourceType;

import org.xml.sax.Attributes;

public class SAXResourceTypesXMLParser extends SAXHasXMLParser {
  /**
   * Caller-owned vector that receives each ResourceType as soon as it is created. Only
   * readAndParse(Vector) sets it, so verifyAndCreateEntity needs that call first.
   */
  private Vector<ResourceType> m_rtList;
  /**
   * Names passed to HASUtil.handleUserDefinedAttrs with every attribute. The 20 is only the
   * initial capacity, since the constructor adds about thirty names plus any caller-supplied ones.
   */
  protected ArrayList<String> nonUDAttributes = new ArrayList<String>(20);

  public SAXResourceTypesXMLParser(String xmlContents, Hashtable errors, ResourceBundle hasBundle) {
    this(xmlContents, errors, hasBundle, null);
  }

  public SAXResourceTypesXMLParser(String xmlContents, Hashtable errors, ResourceBundle hasBundle, List<String> internalCRSAttributes) {
    super(xmlContents, errors, hasBundle);
    // Replaces the inherited specialNames and omitNames sets with the names used for resource-type
    // XML.
    specialNames = new HashSet<String>();
    specialNames.add("START_DEPENDENCIES");
    specialNames.add("STOP_DEPENDENCIES");
    specialNames.add("TYPE_ACL");
    specialNames.add("TYPE_NAME");
    specialNames.add("ACL");
    specialNames.add("BASE_TYPE");
    omitNames = new HashSet<String>();
    omitNames.add("NAME");
    omitNames.add("TYPE");
    nonUDAttributes.add("TYPE_ACL");
    nonUDAttributes.add("TYPE_NAME");
    nonUDAttributes.add("ID");
    nonUDAttributes.add("TYPE_NAME");
    nonUDAttributes.add("LAST_SERVER");
    nonUDAttributes.add("NOT_RESTARTING_ET");
    nonUDAttributes.add("PROFILE_CHANGE_ET");
    nonUDAttributes.add("STATE_CHANGE_ET");
    nonUDAttributes.add("ACTION_FAILURE_ET");
    nonUDAttributes.add("STATE_DETAILS");
    nonUDAttributes.add("ACTION_FAILURE_TEMPLATE");
    nonUDAttributes.add("PROFILE_CHANGE_TEMPLATE");
    nonUDAttributes.add("DEFAULT_TEMPLATE");
    nonUDAttributes.add("STATE_CHANGE_TEMPLATE");
    nonUDAttributes.add("CARDINALITY_ID");
    nonUDAttributes.add("CREATION_SEED");
    nonUDAttributes.add("CURRENT_RCOUNT");
    nonUDAttributes.add("DEGREE_ID");
    nonUDAttributes.add("FAILURE_COUNT");
    nonUDAttributes.add("FAILURE_HISTORY");
    nonUDAttributes.add("INCARNATION");
    nonUDAttributes.add("LAST_RESTART");
    nonUDAttributes.add("OFFLINE_CHECK_INTERVAL");
    nonUDAttributes.add("STATE_CHANGE_VERS");
    nonUDAttributes.add("STATE");
    nonUDAttributes.add("TARGET");
    nonUDAttributes.add("NOT_RESTARTING_TEMPLATE");
    nonUDAttributes.add("LOGGING_LEVEL");
    nonUDAttributes.add("LAST_FAULT");
    nonUDAttributes.add("ALIAS_NAME");
    // A null or empty list leaves only the built-in names. Otherwise its entries are appended as
    // they are, and ArrayList keeps any repeated names.
    if (internalCRSAttributes != null && internalCRSAttributes.size() > 0)
    {
        nonUDAttributes.addAll(internalCRSAttributes);
    }
  }

  public void readAndParse(Vector<ResourceType> rtList) {
    // The vector must be stored before the parse starts, so that entities created during parsing
    // land in rtList.
    m_rtList = rtList;
    readAndParse();
  }

  public void verifyAndCreateEntity(Attributes atts) {
    // Putting the constant first means a missing entity_type gives null and fails the test instead
    // of throwing. Other entity types create nothing.
    if (("resource_type").equals(atts.getValue("entity_type"))) {
        // The new entity is added to rtList at once, before any of its attributes are set, so the
        // list holds it even if attribute handling later fails.
        m_currentCRSEntity = new ResourceType();

        String name = atts.getValue("entity_name");
        ((ResourceType)m_currentCRSEntity).setName(name);

        m_rtList.add((ResourceType)m_currentCRSEntity);
    }
  }

  protected void handleUserDefinedAttrs(Object crsEntity, String propName, String propValue, String editable, String mandatory, String type) {
    HASUtil.handleUserDefinedAttrs(crsEntity, propName, propValue, editable, mandatory, type, nonUDAttributes);
  }

  /**
   * Handles attributes whose field name differs from the generic mapping
   * (typeAcl, typeName, baseType) before passing them on to HASUtil.
   * @param crsEntity the resource type being parsed
   * @param propName the mapped property name
   * @param propValue the property value
   * @param propEditable is it editable
   * @param propMandatory is it mandatory
   * @param originalPropName the original XML attribute name
   */
  protected void handleCustomField(Object crsEntity, String propName, String propValue, String propEditable, String propMandatory, String originalPropName)
  {
      // Renames the three mapped names before delegating: typeAcl becomes acl, typeName becomes
      // name and baseType becomes type. originalPropName passes through unchanged.
      if ("typeAcl".equals(propName))
      {
          //Override the mapping for typeAcl which should rather be acl
          propName = "acl";
      }
      else if ("typeName".equals(propName))
      {
          //Override the mapping for typeName
          propName = "name";
      }
      else if ("baseType".equals(propName))
      {
          //override the mapping for baseType
          propName = "type";
      }
      HASUtil.handleCustomField(crsEntity, propName, propValue, propEditable, propMandatory, originalPropName);
  }

  /**
   * Handles the _PER attributes by delegating to HASUtil.
   */
  protected void handlePerX(Object crsEntity, String javaFieldName, String propName, String propValue)
  {
      HASUtil.handlePerX(crsEntity, javaFieldName, propName, propValue);
  }

  public boolean useValue() {
    return false;
  }
}
