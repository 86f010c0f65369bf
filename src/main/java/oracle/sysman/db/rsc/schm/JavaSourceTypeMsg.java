/*
 * Supplies English text for the Java source and Java class screens: option labels for loading,
 * dropping, resolving and granting, page headers, compile-result and success messages, and
 * required-field errors. Its name has no locale suffix, so it is the base bundle of its family,
 * used when no locale-specific variant holds a key. ListResourceBundle builds its lookup on first
 * use from the table returned by getContents. The _ARG keys, the _HEADER keys and
 * JAVA_SOURCE_GRANT_PERM_SUC hold {0} or {0}.{1} placeholders for the caller to fill.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class JavaSourceTypeMsg extends ListResourceBundle
{

    /**
     * Rows pair String keys with String values, and a null in either makes loading throw
     * NullPointerException. Formatting "Java Class {0} has been compiled successfully" with "X"
     * gives "Java Class X has been compiled successfully". Formatting "Edit Java Class: {0}.{1}"
     * with "S" and "C" gives "Edit Java Class: S.C". JAVA_CLASS and FILES_LOCATION_TIP keep
     * trailing spaces, which become part of any text built from them.
     */
    static final Object[][] contents = {
        { "OPTIONS" , "Options"},
        { "GENERAL" , "General"},
        { "RESOLVE_FILES" , "Resolve files after loading - load and resolve"},
        { "RESOLVE_FILES_AFTER" , "After loading - load and resolve"},
        { "RESOLVE_FILES_WHEN" , "When loading - used only to replace loaded files"},
        { "FORCE_OPTION" , "Force files to be loaded - replace the loaded objects"},
        { "GRANTEXECUTE_OPTION" , "Grant EXECUTE privelege to"},
        { "GRANT_READ_PERMISSION" , "Grant read permission"},
        { "CREATESYNONYM_OPTION" , "Create synonym for loaded classes"},
        { "DROPSYNONYM_OPTION" , "Drop created synonym"},
        { "OTHEROPTIONS_OPTION" , "Other options"},
        { "FILENAME" , "Filename"},
        { "RESOLVERS" , "Resolvers"},
        { "LOADJAVA" , "Load Java"},
        { "DROPJAVA" , "Drop Java"},
        { "LOAD_OPER_SUCC" , "Load Operation Successful"},
        { "DROP_OPER_SUCC" , "Drop Operation Successful"},
        { "JAVASOURCE" , "Java Source"},
        { "VIEW" , "View"},
        { "EDIT" , "Edit"},
        { "REPLACE_IF_EXISTS" , "Replace if exists"},
        { "COMPILE_AFTER_UPDATE" , "Compile after create or update"},
        { "DO_NOT_CREATE" , "No force - Do not create if there are errors"},
        { "SOURCE" , "Source"},
        { "NO_CONNECTION" , "There is no existing database connection"},
        { "VIEW_JAVA_SOURCE" , "View Java Source:"},
        { "VIEW_JAVA_CLASS" , "View Java Class:"},
        { "CREATE_JAVA_SOURCE" , "Create Java Source"},
        { "CREATE_JAVA_CLASS" , "Create Java Class"},
        { "EDIT_JAVA_SOURCE" , "Edit Java Source:"},
        { "EDIT_JAVA_CLASS" , "Edit Java Class:"},
        { "DELETE" , "Delete"},
        { "ADD_ANOTHER_ROW" , "Add another row"},
        { "JAVA_CLASS" , "Java Class "},
        { "JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG" , "Java Source {0} has been compiled successfully"},
        { "JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG" , "Java Class {0} has been compiled successfully"},
        { "JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG" , "Java Source {0} has been compiled with errors"},
        { "JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG" , "Java Class {0} has been compiled with errors"},
        { "SCHEMA_MUST_SPECIFY" , "Schema name must be specified"},
        { "NAME_MUST_SPECIFY" , "Java object name must be specified"},
        { "SOURCE_MUST_SPECIFY" , "Source code must be specified"},
        { "FILES_MUST_SPECIFY_LOAD" , "Names of java objects to be loaded must be specified"},
        { "FILES_MUST_SPECIFY_DROP" , "Names of java objects to be dropped must be specified"},
        { "FILES_MUST_SPECIFY_GRANT" , "Names of java objects must be specified "},
        { "FILES_LOCATION_TIP" , "These files must be located on the target database machine "},
        { "JAVA_SOURCE_GRANT_PERM_SUC" , "Permissions have been granted to the following files: {0}."},
        { "EDIT_JAVA_CLASS_HEADER", "Edit Java Class: {0}.{1}"},
        { "VIEW_JAVA_CLASS_HEADER", "View Java Class: {0}.{1}"},
        { "EDIT_JAVA_SOURCE_HEADER", "Edit Java Source: {0}.{1}"},
        { "VIEW_JAVA_SOURCE_HEADER", "View Java Source: {0}.{1}"},
    };

    /**
     * Read once per bundle instance, when ListResourceBundle first builds its map, and later
     * lookups go to that map.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array directly, not a copy.
        return contents;
    }
}
