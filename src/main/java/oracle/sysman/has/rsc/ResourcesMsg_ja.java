package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle for the resource pages. java.util.ResourceBundle.getBundle finds it by
 * the base name oracle.sysman.has.rsc.ResourcesMsg plus the "_ja" locale suffix, so renaming the
 * class or moving the package makes Japanese lookups fall back to a less specific bundle without
 * any error. A key that is not in this table is looked up in the parent bundle that getBundle
 * chained in, if it found one. If no bundle in the chain has the key, getString throws
 * MissingResourceException rather than returning null. Keys match case-sensitively, so each key
 * here must be spelled exactly as the code that asks for it spells it.
 */
public class ResourcesMsg_ja extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
   * classes by reflection through the public no-argument constructor. If it is made non-public or
   * given parameters, the class cannot be loaded as a bundle and the lookup moves on to the next
   * candidate locale. It does no work, since all the text lives in the static contents table.
   */
  public ResourcesMsg_ja()
  {
  }

  /**
   * Hands ListResourceBundle the key/value table from which it builds its lookup map.
   * ListResourceBundle calls this once, on the first key lookup, and keeps the map, so an instance
   * that has already loaded does not see later changes to the array. The shared static array is
   * returned itself, not a copy, so every instance reads the same table. While the map is built, a
   * null key or a null value throws NullPointerException. A key that is not a String fails the
   * cast inside ListResourceBundle with ClassCastException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}. The key is the String callers pass to getString or getObject, and
   * every value in this table is a String, so getString works for all of them. A value of another
   * type would make getString throw ClassCastException for that key.
   */
  static final Object[][] contents = {
      // BEGIN: STRINGS_NLS  

      // button name to view a resource 
      {
      "RESOURCES_VIEW", "\u8868\u793a"}
      ,
      // button name to stop a resource 
      {
      "RESOURCES_STOP", "\u505c\u6b62"}
      ,
      // button name to start a resource 
      {
      "RESOURCES_START", "\u958b\u59cb"}
      ,
      // button name to relocate a resource 
      {
      "RESOURCES_RELOCATE", "\u518d\u914d\u7f6e"}
      ,
      // string that asks user to indicate source and destination hosts for 
      // relocating a resource 
      {
      "RESOURCES_RELOCATE_MSG",
          "\u518d\u914d\u7f6e\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u5b9b\u5148\u30db\u30b9\u30c8\u3068\u30bd\u30fc\u30b9\u30fb\u30db\u30b9\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // label for source host 
      {
      "RESOURCES_RELOCATE_FROM", "\u30bd\u30fc\u30b9\u30fb\u30db\u30b9\u30c8"}
      ,
      // label for destination host 
      {
      "RESOURCES_RELOCATE_TO", "\u5b9b\u5148\u30db\u30b9\u30c8"}
      ,
      // page header for resource relocation 
      {
      "RESOURCES_RELOCATE_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u518d\u914d\u7f6e"}
      ,
      // introductory description of the Manage Resources page 
      {
      "RESOURCES_INTRO",
          "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u306f\u3001\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u305f\u3059\u3079\u3066\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4fdd\u8b77\u3059\u308b\u305f\u3081\u306e\u9ad8\u53ef\u7528\u6027\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u304c\u5b9f\u88c5\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u4f7f\u7528\u3057\u3066\u3001\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306e\u5404\u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3001\u7ba1\u7406\u304a\u3088\u3073\u76e3\u8996\u3067\u304d\u307e\u3059\u3002"}
      ,
      // label for table of list of resources 
      {
      "RESOURCES_LIST", "\u30ea\u30bd\u30fc\u30b9"}
      ,
      // label for table of list of resource types 
      {
      "RESOURCE_TYPES_LIST", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"}
      ,
      // label for table column of resource name 
      {
      "RESOURCE_NAME", "\u540d\u524d"}
      ,
      // help for resource name field on the wizard 
      {
      "RESOURCE_NAME_HELP",
          "\u30ea\u30bd\u30fc\u30b9\u540d\u306b\u306f\u3001\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u4efb\u610f\u306e\u6587\u5b57\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059(\u611f\u5606\u7b26(!)\u3092\u9664\u304f)\u3002\u305f\u3060\u3057\u3001\u30ea\u30bd\u30fc\u30b9\u540d\u306e\u5148\u982d\u3092\u30d4\u30ea\u30aa\u30c9(.)\u3084\u6587\u5b57\u5217'ora.'\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // label for column of resource type 
      {
      "RESOURCE_TYPE", "\u30bf\u30a4\u30d7"}
      ,
      // tip for resource type field for add resource mode 
      {
      "RESOURCE_TYPE_TIP_ADD_RESOURCE",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3067\u3059\u3002\u30ea\u30bd\u30fc\u30b9\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5c5e\u6027\u5024\u3068\u4f9d\u5b58\u95a2\u4fc2\u306f\u3001\u6307\u5b9a\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304b\u3089\u5c0e\u51fa\u3055\u308c\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5c5e\u6027\u3068\u4f9d\u5b58\u95a2\u4fc2\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u4f5c\u6210\u6642\u306b\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // tip for resource type field for add resource type mode 
      {
      "RESOURCE_TYPE_TIP_ADD_RESOURCE_TYPE",
          "\u30d9\u30fc\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3067\u3059\u3002\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5c5e\u6027\u5024\u3068\u4f9d\u5b58\u95a2\u4fc2\u306f\u3001\u6307\u5b9a\u3057\u305f\u30d9\u30fc\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304b\u3089\u5c0e\u51fa\u3055\u308c\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5c5e\u6027\u3068\u4f9d\u5b58\u95a2\u4fc2\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u4f5c\u6210\u6642\u306b\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // label for column of resource target state 
      {
      "RESOURCE_TARGET_STATE", "\u30bf\u30fc\u30b2\u30c3\u30c8\u72b6\u614b"}
      ,
      // label for column of resource current state 
      {
      "RESOURCE_CURRENT_STATE", "\u73fe\u884c\u306e\u72b6\u614b"}
      ,
      // label for column of resource state details 
      {
      "RESOURCE_STATE_DETAILS", "\u72b6\u614b\u306e\u8a73\u7d30"}
      ,
      // label for column of resource host 
      {
      "RESOURCE_HOST", "\u30db\u30b9\u30c8"}
      ,
      // message to be displayed when there are no resources registered with the cluster
      {
      "NO_RESOURCES", "\u30ea\u30bd\u30fc\u30b9\u304cOracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"}
      ,
      // message to be displayed when there are only Oracle resources registered with the cluster
      {
      "NO_THIRD_PARTY_RESOURCES", "Oracle\u30ea\u30bd\u30fc\u30b9\u306e\u307f\u304cOracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"}
      ,
      // message to be displayed when there are no resources that match the search pattern
      {
      "NO_RESOURCE_MATCHING_PATTERN", "\u691c\u7d22\u30d1\u30bf\u30fc\u30f3\u306b\u4e00\u81f4\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // message to be displayed when there are only Oracle resource types registered with the cluster
      {
      "NO_THIRD_PARTY_RESOURCE_TYPES", "Oracle\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u307f\u304c\u30ea\u30bd\u30fc\u30b9\u304cOracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"}
      ,
      // message to be displayed when there are no resource types registered with the cluster
      {
      "NO_RESOURCE_TYPES", "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u3067\u767b\u9332\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306f\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // string that describes the numerical constraint on the number of nodes on which a resource can run; 
      // string indicates that the number after the field name is an integer 
      {
      "CARDINALITY", "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3"}
      ,
      // string that describes the numerical constraint on the number of nodes on which a resource can run 
      {
      "CARDINALITY_HELP", "\u30ea\u30bd\u30fc\u30b9\u306e\u540c\u6642\u5b9f\u884c\u304c\u5fc5\u8981\u306a\u30ce\u30fc\u30c9\u6570"}
      ,
      // label for column of resource cardinality 
      {
      "CARDINALITY_INDEX_HEADER", "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(, \u7a0b\u5ea6)"}
      ,
      // tip for cardinality of resource 
      {
      "CARDINALITY_INDEX_HEADER_TIP", "\u7a0b\u5ea6\u306f1\u3092\u4e0a\u56de\u308b\u5834\u5408\u306e\u307f\u8868\u793a\u3055\u308c\u307e\u3059\u3002"}
      ,
      // label for column of owner of a resource 
      {
      "OWNER", "\u6240\u6709\u8005"}
      ,
      // string representing the list of hosts on which a resource is running 
      {
      "RUNNING_HOSTS", "\u5b9f\u884c\u4e2d\u306e\u30db\u30b9\u30c8"}
      ,
      // short tip for new UI design 
      {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC",
          "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u308b\u30ea\u30bd\u30fc\u30b9\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // short tip for new UI design 
      {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC_RT",
          "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u308b\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // string that indicates that a field is not applicable for a value 
      {
      "NOT_APPLICABLE", "N/A"}
      ,
      // string that indicates that a field is not applicable for a value, but 
      // the value leads to a resource data item in the details table 
      {
      "NOT_APPLICABLE_STAR", "N/A*"}
      ,
      // header for resource start-stop confirmation dialog 
      {
      "START_STOP_CONFIRMATION", "\u958b\u59cb/\u505c\u6b62: \u78ba\u8a8d"}
      ,
      // header for resource start confirmation dialog 
      {
      "START_CONFIRMATION", "\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb: \u78ba\u8a8d"}
      ,
      // header for resource stop confirmation dialog 
      {
      "STOP_CONFIRMATION", "\u30ea\u30bd\u30fc\u30b9\u306e\u505c\u6b62: \u78ba\u8a8d"}
      ,
      // header for resource relocate confirmation dialog 
      {
      "RELOCATE_CONFIRMATION", "\u30ea\u30bd\u30fc\u30b9\u306e\u518d\u914d\u7f6e: \u78ba\u8a8d"}
      ,
      // help text for resource relocation dialog 
      {
      "RELOCATE_DESC",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u914d\u7f6e\u3057\u307e\u3059\u304b\u3002\u73fe\u5728\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3001\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u518d\u914d\u7f6e\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u6b21\u306e\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // help text for resource relocation dialog 
      {
      "RELOCATE_DESC_SHORT",
          "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u914d\u7f6e\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b\u3002"}
      ,
      // help text for resource start-stop dialog 
      {
      "START_STOP_DESC",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5/\u505c\u6b62\u3057\u307e\u3059\u304b\u3002\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u3001\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u5225\u306e\u30db\u30b9\u30c8\u30fb\u30e6\u30fc\u30b6\u30fc\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002"}
      ,
      // help text for resource start dialog 
      {
      "START_DESC_SHORT",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u307e\u3059\u304b\u3002"}
      ,
      // help text for resource start dialog 
      {
      "START_DESC",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u958b\u59cb\u3057\u307e\u3059\u304b\u3002\u73fe\u5728\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3001\u4e00\u90e8\u306e\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u6b21\u306e\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // informational message about scenario when credentials need to be specified for 
      // starting resources 
      {
      "OVERRIDE_CREDS_MSG",
          "\u73fe\u5728\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3001\u4e00\u90e8\u306e\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb/\u505c\u6b62\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u6b21\u306e\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // short help text for resource stop dialog 
      {
      "STOP_DESC_SHORT",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u3059\u304b\u3002"}
      ,
      // help text for resource stop dialog 
      {
      "STOP_DESC",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u958b\u59cb\u3057\u307e\u3059\u304b\u3002\u73fe\u5728\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3001\u4e00\u90e8\u306e\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u505c\u6b62\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u6b21\u306e\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // label for the option of relocating a resource to 
      {
      "RELOCATE_RESOURCE_TO", "\u30ea\u30bd\u30fc\u30b9\u306e\u518d\u914d\u7f6e\u5148: "}
      ,
      // progress page header for loading resources 
      {
      "LOAD_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u30ed\u30fc\u30c9"}
      ,
      // progress message to be used while loading resources 
      {
      "LOAD_PP_MSG", "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u3067\u767b\u9332\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are loaded 
      {
      "LOAD_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for loading dependencies 
      {
      "LOAD_DEP_HEADER", "\u4f9d\u5b58\u6027\u60c5\u5831\u306e\u30ed\u30fc\u30c9"}
      ,
      // progress message to be used while loading dependencies 
      {
      "LOAD_DEP_MSG", "\u30ea\u30bd\u30fc\u30b9{0}\u306e\u4f9d\u5b58\u6027\u60c5\u5831\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where dependencies are loaded 
      {
      "LOAD_DEP_STEP", "\u4f9d\u5b58\u6027\u60c5\u5831\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress message used when dependencies for all resources are to be loaded 
      {
      "LOAD_DEP_MSG_GENERIC", "\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u4f9d\u5b58\u6027\u60c5\u5831\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for adding action program 
      {
      "CREATE_AS_HEADER", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u8ffd\u52a0"}
      ,
      // progress message to be used for add action program operation 
      {
      "CREATE_AS_MSG", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where action script is created 
      {
      "CREATE_AS_STEP", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for loading action program 
      {
      "LOAD_AS_HEADER", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u30ed\u30fc\u30c9"}
      ,
      // progress message to be used for load action program operation 
      {
      "LOAD_AS_MSG", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u5185\u5bb9\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where action script is loaded 
      {
      "LOAD_AS_STEP", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where user inputs are validated for adding a resource 
      {
      "PREPARE_FOR_ADD", "\u8ffd\u52a0\u306e\u6e96\u5099"}
      ,
      // progress page header for add resource operation 
      {
      "ADD_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0"}
      ,
      // progress message to be used for add resource operation 
      {
      "ADD_PP_MSG", "\u30ea\u30bd\u30fc\u30b9\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are added 
      {
      "ADD_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where user inputs are validated for editing a resource 
      {
      "PREPARE_FOR_EDIT", "\u7de8\u96c6\u306e\u6e96\u5099"}
      ,
      // progress page header for edit resource operation 
      {
      "EDIT_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u7de8\u96c6"}
      ,
      // progress message to be used for edit resource operation 
      {
      "EDIT_PP_MSG", "\u30ea\u30bd\u30fc\u30b9\u3092\u7de8\u96c6\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are modified 
      {
      "EDIT_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u7de8\u96c6\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for delete resource operation 
      {
      "DELETE_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u524a\u9664"}
      ,
      // progress message to be used for delete resource operation 
      {
      "DELETE_PP_MSG", "\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are deleted 
      {
      "DELETE_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for loading resource types 
      {
      "LOAD_RT_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u30ed\u30fc\u30c9"}
      ,
      // progress message to be used while loading resource types 
      {
      "LOAD_RT_PP_MSG", "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u3067\u767b\u9332\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resource types are loaded 
      {
      "LOAD_RT_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for add resource type operation 
      {
      "ADD_RT_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u8ffd\u52a0"}
      ,
      // progress message to be used for add resource type operation 
      {
      "ADD_RT_PP_MSG", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources types are added 
      {
      "ADD_RT_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for edit resource type operation 
      {
      "EDIT_RT_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u7de8\u96c6"}
      ,
      // progress message to be used for edit resource type operation 
      {
      "EDIT_RT_PP_MSG", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u7de8\u96c6\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources types are modified 
      {
      "EDIT_RT_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u7de8\u96c6\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for delete resource type operation 
      {
      "DELETE_RT_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u524a\u9664"}
      ,
      // progress message to be used for delete resource type operation 
      {
      "DELETE_RT_PP_MSG", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u524a\u9664\u3057\u3066\u3044\u307e\u3059"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources types are deleted 
      {
      "DELETE_RT_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u524a\u9664\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for resource start operation 
      {
      "START_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb"}
      ,
      // progress message used for resource start operation 
      {
      "START_PP_MSG", "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are started by issuing command to the Oracle Clusterware 
      {
      "START_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u958b\u59cb\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for resource stop operation 
      {
      "STOP_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u505c\u6b62"}
      ,
      // progress message used for resource stop operation 
      {
      "STOP_PP_MSG", "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3057\u3066\u3044\u307e\u3059\u3002"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are stopped by issuing command to the Oracle Clusterware 
      {
      "STOP_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3057\u3066\u3044\u307e\u3059"}
      ,
      // progress page header for resource relocate operation 
      {
      "RELOCATE_PP_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u518d\u914d\u7f6e"}
      ,
      // progress message used for resource relocate operation 
      {
      "RELOCATE_PP_MSG", "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u914d\u7f6e\u3057\u3066\u3044\u307e\u3059\u3002"}
      ,
      // sub-step message that is to be displayed for progress dialog corresponding 
      // to the step where resources are relocated by issuing command to the Oracle Clusterware 
      {
      "RELOCATE_PP_STEP", "\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u914d\u7f6e\u3057\u307e\u3059"}
      ,
      // progress page header for start all resources 
      {
      "START_ALL_PP_HEADER", "\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb"}
      ,
      // progress page header for stop all resources 
      {
      "STOP_ALL_PP_HEADER", "\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u505c\u6b62"}
      ,
      // text that is to be displayed when user tries to use resource specific 
      // operations with no resources selected 
      {
      "NO_RESOURCE_SELECTION",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // text that is to be displayed when user tries to use resource type specific 
      // operations with no resource types selected 
      {
      "NO_RESOURCE_TYPE_SELECTION",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // text to be displayed on wizard when internal resources are selected and operation fails 
      {
      "INTERNAL_RESOURCE_SELECTION",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306b\u306fOracle\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u3053\u306e\u64cd\u4f5c\u306f\u5931\u6557\u3057\u307e\u3057\u305f\u3002Oracle\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u6c4e\u7528\u30ea\u30bd\u30fc\u30b9\u3068\u540c\u3058\u65b9\u6cd5\u3067\u7ba1\u7406\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u305f\u3068\u3048\u3070\u3001Enterprise Manager\u3067\u63d0\u4f9b\u3055\u308c\u3066\u3044\u308b\u958b\u59cb/\u505c\u6b62\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u4f7f\u7528\u3067\u304d\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3001\u307e\u305f\u306f\u30b3\u30de\u30f3\u30c9\u30e9\u30a4\u30f3\u3067srvctl\u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5834\u5408\u3067\u3059"}
      ,
      // text to be displayed on wizard when internal resources are selected for edit or delete 
      {
      "INTERNAL_RESOURCE_EDIT_DELETE_ERROR",
          "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u306b\u3001Oracle\u30ea\u30bd\u30fc\u30b9\u304c1\u3064\u4ee5\u4e0a\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002Oracle\u30ea\u30bd\u30fc\u30b9\u306f\u7de8\u96c6\u3082\u524a\u9664\u3082\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // text to be displayed on wizard when internal resource types are selected and operation fails 
      {
      "INTERNAL_RESOURCE_TYPES_SELECTION",
          "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u3001Oracle\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c1\u3064\u4ee5\u4e0a\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002Oracle\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306f\u7de8\u96c6\u3082\u524a\u9664\u3082\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // message to be displayed when profile for a resource is tried to be loaded 
      // and the resource type of the resource is specified but could not be loaded 
      {
      "SPECIFIED_RESOURCE_TYPE_ERROR", "\u6307\u5b9a\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"}
      ,
      // text to be displayed on the wizard when Internal Resource Types are selected and the user tries to add a Resource
      {
      "INTERNAL_RESOURCE_TYPES_ADD_RESOURCE_ERROR",
          "Oracle\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30ea\u30bd\u30fc\u30b9\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001cluster_resource\u3001local_resource\u3001\u307e\u305f\u306f\u975eOracle\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // error string to be displayed when multiple resource types are selected and delete operation is attempted.
      {
      "MULTIPLE_SELECTION_RT_DELETE_ERROR",
          "\u3053\u306e\u64cd\u4f5c\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8907\u6570\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002\u4e00\u5ea6\u306b1\u3064\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u307f\u524a\u9664\u3067\u304d\u307e\u3059\u3002"}
      ,
      // error string to be displayed when multiple resources are selected and relocate operation is attempted.
      {
      "SINGLE_RESOURCE_SELECTION",
          "\u3053\u306e\u64cd\u4f5c\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u3092\u8907\u6570\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002\u4e00\u5ea6\u306b1\u3064\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u307f\u518d\u914d\u7f6e\u53ef\u80fd\u3067\u3059\u3002"}
      ,
      // error string to be displayed when multiple resource types are selected and edit operation is attempted.
      {
      "SINGLE_RESOURCE_TYPE_SELECTION",
          "\u3053\u306e\u64cd\u4f5c\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8907\u6570\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002\u4e00\u5ea6\u306b1\u3064\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u307f\u7de8\u96c6\u3067\u304d\u307e\u3059\u3002"}
      ,
      // error string to be displayed on wizard when local resource is selected for 
      // relocation 
      {
      "LOCAL_RESOURCE_SELECTION",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306f\u30ed\u30fc\u30ab\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9\u3067\u3042\u308a\u3001\u30ed\u30fc\u30ab\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9\u306f\u518d\u914d\u7f6e\u3067\u304d\u307e\u305b\u3093"}
      ,
      // error string to be displayed on wizard when To Server is not available for relocation 
      {
      "TO_SERVER_SELECTION", "\u5b9b\u5148\u30db\u30b9\u30c8\u304c\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // error string to be displayed on wizard when From Server is not available for relocation 
      {
      "FROM_SERVER_SELECTION", "\u30bd\u30fc\u30b9\u30fb\u30db\u30b9\u30c8\u304c\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // wizard message for no resource selected when PerX is performed 
      {
      "NO_PERX_SELECTION",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // error string to be displayed on wizard when configured PerX properties cannot be deleted 
      {
      "PERX_UNREMOVABLE",
          "\u3059\u3067\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5c5e\u6027\u5024\u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\u5909\u66f4\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002"}
      ,
      // wizard message for no cardinal resource selection failure 
      {
      "NO_CARDINAL_RESOURCE_SELECTION",
          "\u30ab\u30fc\u30c7\u30a3\u30ca\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // title of select dialog for servers 
      {
      "SELECT_SERVER_TITLE", "\u691c\u7d22\u3068\u9078\u629e: \u30db\u30b9\u30c8"}
      ,
      // sub-title of select dialog for servers 
      {
      "SELECT_SERVER_OBJECT", "\u30db\u30b9\u30c8"}
      ,
      // instructional text for the Select Server(s) dialog 
      {
      "SELECT_SERVER_SEARCH_ITEM",
          "\u30db\u30b9\u30c8\u3092\u691c\u7d22\u3059\u308b\u306b\u306f\u3001\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5358\u8a9e\u3092\u5165\u529b\u3057\u3066\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u30db\u30b9\u30c8\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u691c\u7d22\u30dc\u30c3\u30af\u30b9\u306b\u4f55\u3082\u5165\u529b\u305b\u305a\u306b\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"}
      ,
      // message to be displayed in the select server wizard when no servers were found 
      {
      "MSG_NO_HOSTS_FOUND", "\u30db\u30b9\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}
      ,
      // label for the favoredness of hosts in the Select Server Wizard 
      {
      "PREFERRED_SERVER", "\u512a\u5148\u30db\u30b9\u30c8"}
      ,
      // title of select dialog for server pools 
      {
      "SELECT_SERVER_GROUP_OBJECT", "\u691c\u7d22\u3068\u9078\u629e: \u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb"}
      ,
      // instructional text for the Select Server Pool(s) dialog 
      {
      "SELECT_SERVER_GROUP_SEARCH_ITEM",
          "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u3092\u691c\u7d22\u3059\u308b\u306b\u306f\u3001\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5358\u8a9e\u3092\u5165\u529b\u3057\u3066\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u691c\u7d22\u30dc\u30c3\u30af\u30b9\u306b\u4f55\u3082\u5165\u529b\u305b\u305a\u306b\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"}
      ,
      // message to be displayed in the select server pools wizard when no pools were found 
      {
      "MSG_NO_SERVER_GROUPS_FOUND", "\u9078\u629e\u3067\u304d\u308b\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u304c\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // title of select dialog for resources 
      {
      "SELECT_RESOURCE_TITLE", "\u691c\u7d22\u3068\u9078\u629e: \u30ea\u30bd\u30fc\u30b9"}
      ,
      // sub-title of select dialog for resources 
      {
      "SELECT_RESOURCE_OBJECT", "\u30ea\u30bd\u30fc\u30b9"}
      ,
      // instructional text for the Select Resource(s) dialog 
      {
      "SELECT_RESOURCE_SEARCH_ITEM",
          "\u30ea\u30bd\u30fc\u30b9\u3092\u691c\u7d22\u3059\u308b\u306b\u306f\u3001\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5358\u8a9e\u3092\u5165\u529b\u3057\u3066\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u691c\u7d22\u30dc\u30c3\u30af\u30b9\u306b\u4f55\u3082\u5165\u529b\u305b\u305a\u306b\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"}
      ,
      // message to be displayed in the select wizard when no resources were found 
      {
      "MSG_NO_RESOURCES_FOUND", "\u30ea\u30bd\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}
      ,
      // label for the favoredness of resources in the Select Resource Wizard 
      {
      "PREFERRED_RESOURCE", "\u512a\u5148\u30ea\u30bd\u30fc\u30b9"}
      ,
      // title of select dialog for resource types 
      {
      "SELECT_RESOURCE_TYPE_TITLE", "\u691c\u7d22\u3068\u9078\u629e: \u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"}
      ,
      // sub-title of select dialog for resource types 
      {
      "SELECT_RESOURCE_TYPE_OBJECT", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"}
      ,
      // instructional text for the Select Resource Type(s) dialog 
      {
      "SELECT_RESOURCE_TYPE_SEARCH_ITEM",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u691c\u7d22\u3059\u308b\u306b\u306f\u3001\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5358\u8a9e\u3092\u5165\u529b\u3057\u3066\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u691c\u7d22\u30dc\u30c3\u30af\u30b9\u306b\u4f55\u3082\u5165\u529b\u305b\u305a\u306b\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"}
      ,
      // message to be displayed in the select wizard when no resource types were found 
      {
      "MSG_NO_RESOURCE_TYPES_FOUND", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}
      ,
      // label for the favoredness of resource types in the Select Resource Type Wizard 
      {
      "PREFERRED_RESOURCE_TYPE", "\u512a\u5148\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"}
      ,
      // header for add hard dependency page 
      {
      "ADD_HARD_START_DEPENDENCY", "\u5f37\u3044\u8d77\u52d5\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add weak dependency page 
      {
      "ADD_WEAK_START_DEPENDENCY", "\u5f31\u3044\u8d77\u52d5\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add pullup dependency page 
      {
      "ADD_PULLUP_START_DEPENDENCY", "\u30d7\u30eb\u30a2\u30c3\u30d7\u8d77\u52d5\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add dispersion dependency page 
      {
      "ADD_DISPERSION_START_DEPENDENCY", "\u5206\u6563\u8d77\u52d5\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add attraction dependency page 
      {
      "ADD_ATTRACTION_START_DEPENDENCY", "\u96c6\u4e2d\u8d77\u52d5\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add exclusion dependency page 
      {
      "ADD_EXCLUSION_START_DEPENDENCY", "\u9664\u5916\u8d77\u52d5\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add stop dependency page 
      {
      "ADD_HARD_STOP_DEPENDENCY", "\u5f37\u3044\u505c\u6b62\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // header for add exclusion stop dependency page 
      {
      "ADD_EXCLUSION_STOP_DEPENDENCY", "\u9664\u5916\u505c\u6b62\u4f9d\u5b58\u6027\u306e\u8ffd\u52a0"}
      ,
      // label for hard dependency option 
      {
      "HARD_START_DEPENDENCY", "\u5f37\u3044\u8d77\u52d5\u4f9d\u5b58\u6027"}
      ,
      // label for weak dependency option 
      {
      "WEAK_START_DEPENDENCY", "\u5f31\u3044\u8d77\u52d5\u4f9d\u5b58\u6027"}
      ,
      // label for pullup dependency option 
      {
      "PULLUP_START_DEPENDENCY", "\u30d7\u30eb\u30a2\u30c3\u30d7\u8d77\u52d5\u4f9d\u5b58\u6027"}
      ,
      // label for dispersion dependency option 
      {
      "DISPERSION_START_DEPENDENCY", "\u5206\u6563\u8d77\u52d5\u4f9d\u5b58\u6027"}
      ,
      // label for attraction dependency option 
      {
      "ATTRACTION_START_DEPENDENCY", "\u96c6\u4e2d\u8d77\u52d5\u4f9d\u5b58\u6027"}
      ,
      // label for exclusion dependency option 
      {
      "EXCLUSION_START_DEPENDENCY", "\u9664\u5916\u8d77\u52d5\u4f9d\u5b58\u6027"}
      ,
      // label for hard stop dependency option 
      {
      "HARD_STOP_DEPENDENCY", "\u5f37\u3044\u505c\u6b62\u4f9d\u5b58\u6027"}
      ,
      // label for exclusion stop dependency option 
      {
      "EXCLUSION_STOP_DEPENDENCY", "\u9664\u5916\u505c\u6b62\u4f9d\u5b58\u6027"}
      ,
      // Table Label used for Hard Dependency 
      {
      "HARD_DEPENDENCY_LABEL", "\u5f37\u3044"}
      ,
      // Table Label used for Weak Dependency 
      {
      "WEAK_DEPENDENCY_LABEL", "\u5f31\u3044"}
      ,
      // Table Label used for Pullup Dependency 
      {
      "PULLUP_DEPENDENCY_LABEL", "\u30d7\u30eb\u30a2\u30c3\u30d7"}
      ,
      // Table Label used for Dispersion Dependency 
      {
      "DISPERSION_DEPENDENCY_LABEL", "\u5206\u6563"}
      ,
      // Table Label used for Attraction Dependency 
      {
      "ATTRACTION_DEPENDENCY_LABEL", "\u96c6\u4e2d"}
      ,
      // Table Label used for Exclusion Dependency 
      {
      "EXCLUSION_DEPENDENCY_LABEL", "\u9664\u5916"}
      ,
      // New Friendly Names used for Hard Dependency for UI 
      {
      "HARD_DEPENDENCY", "\u5f37\u3044\u4f9d\u5b58\u6027"}
      ,
      // New Friendly Names used for Weak Dependency for UI 
      {
      "WEAK_DEPENDENCY", "\u5f31\u3044\u4f9d\u5b58\u6027"}
      ,
      // New Friendly Names used for Pullup Dependency for UI 
      {
      "PULLUP_DEPENDENCY", "\u30d7\u30eb\u30a2\u30c3\u30d7\u4f9d\u5b58\u6027"}
      ,
      // New Friendly Names used for Dispersion Dependency for UI 
      {
      "DISPERSION_DEPENDENCY", "\u5206\u6563\u4f9d\u5b58\u6027"}
      ,
      // New Friendly Names used for Attraction Dependency for UI 
      {
      "ATTRACTION_DEPENDENCY", "\u96c6\u4e2d\u4f9d\u5b58\u6027"}
      ,
      // New Friendly Names used for Exclusion Dependency for UI 
      {
      "EXCLUSION_DEPENDENCY", "\u9664\u5916\u4f9d\u5b58\u6027"}
      ,
      // label for General tab property that indicates the interval between 
      // two successive polling checks for Resource Status 
      {
      "CHECK_INTERVAL", "\u30c1\u30a7\u30c3\u30af\u9593\u9694"}
      ,
      // label for General tab property that indicates the number of restarts to be attempted on the same node before relocating 
      {
      "RESTART_ATTEMPTS", "\u8a66\u884c\u306e\u518d\u958b"}
      ,
      // label for General Tab Property that indicates the timeout value 
      // for a resource start 
      {
      "START_TIMEOUT", "\u8d77\u52d5\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8"}
      ,
      // label for General Tab Property that indicates the timeout value 
      // for a resource shutdown 
      {
      "STOP_TIMEOUT", "\u505c\u6b62\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8"}
      ,
      // label for General Tab Property that indicates the timeout value 
      // for time spent by an action program in each of its operations 
      {
      "SCRIPT_TIMEOUT", "\u30b9\u30af\u30ea\u30d7\u30c8\u30fb\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8"}
      ,
      // label for General Tab Property that indicates the limit of a resource 
      // up time, to be considered CLUSTERWARE stable 
      {
      "UPTIME_THRESHOLD", "\u7a3c\u50cd\u6642\u9593\u306e\u3057\u304d\u3044\u5024"}
      ,
      // label for General Tab Property that indicates whether automatic startup 
      // of resources by CLUSTERWARE after reboot is to be done or not 
      {
      "AUTO_START", "\u81ea\u52d5\u958b\u59cb"}
      ,
      // label for General Tab Property that indicates the number of start attempts 
      // for a resource 
      {
      "START_ATTEMPTS", "\u8a66\u884c\u306e\u958b\u59cb"}
      ,
      // suffix for seconds field 
      {
      "IN_SECONDS", "(\u79d2)"}
      ,
      // string to indicate the characteristic of Active Placement capability for a resource 
      {
      "ACTIVE_PLACEMENT",
          "\u30af\u30e9\u30b9\u30bf\u30fb\u30ce\u30fc\u30c9\u306e\u8ffd\u52a0\u307e\u305f\u306f\u518d\u8d77\u52d5\u306e\u969b\u306b\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u3092\u518d\u8a55\u4fa1\u3057\u307e\u3059"}
      ,
      // label for Active Placement attribute for wizard 
      {
      "ACTIVE_PLACEMENT_LABEL", "Active Placement"}
      ,
      // tool tip for Check Interval Property that appears on View Resource Page 
      {
      "CHECK_INTERVAL_VIEW_HELP", "\u9023\u7d9a\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u306e\u6642\u9593\u9593\u9694\u3002"}
      ,
      // tool tip for Check Interval Property that appears on Create Resource page 
      {
      "CHECK_INTERVAL_HELP",
          "\u9023\u7d9a\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u306e\u6642\u9593\u9593\u9694\u3002\u30c1\u30a7\u30c3\u30af\u9593\u9694\u3092\u4f4e\u3044\u5024\u306b\u8a2d\u5b9a\u3057\u3066\u983b\u56de\u30c1\u30a7\u30c3\u30af\u3092\u6709\u52b9\u306b\u3059\u308b\u3068\u3001\u95a2\u9023\u3059\u308b\u30aa\u30fc\u30d0\u30fc\u30d8\u30c3\u30c9\u304c\u751f\u3058\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // tool tip for Restart Attempts Property 
      {
      "RESTART_ATTEMPTS_HELP",
          "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u30011\u3064\u306e\u30af\u30e9\u30b9\u30bf\u30fb\u30ce\u30fc\u30c9\u4e0a\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u914d\u7f6e\u3059\u308b\u524d\u306b\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u8d77\u52d5\u3059\u308b\u56de\u6570\u3002"}
      ,
      // tool tip for Start TimeOut Attribute 
      {
      "START_TIMEOUT_HELP",
          "\u3053\u306e\u5c5e\u6027\u306b\u306f\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u958b\u59cb\u30a2\u30af\u30b7\u30e7\u30f3\u306b\u5bfe\u3059\u308b\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u5024\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u958b\u59cb\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u3053\u306e\u6642\u9593\u5185\u306b\u8d77\u3053\u3089\u306a\u304b\u3063\u305f\u5834\u5408\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u5931\u6557\u3057\u305f\u3068\u5224\u65ad\u3057\u307e\u3059\u3002\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u30bc\u30ed\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30b9\u30af\u30ea\u30d7\u30c8\u30fb\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u5c5e\u6027\u306e\u5024\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002"}
      ,
      // tool tip for Stop TimeOut Attribute 
      {
      "STOP_TIMEOUT_HELP",
          "\u3053\u306e\u5c5e\u6027\u306b\u306f\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u505c\u6b62\u30a2\u30af\u30b7\u30e7\u30f3\u306b\u5bfe\u3059\u308b\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u5024\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u505c\u6b62\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u3053\u306e\u6642\u9593\u5185\u306b\u8d77\u3053\u3089\u306a\u304b\u3063\u305f\u5834\u5408\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u5931\u6557\u3057\u305f\u3068\u5224\u65ad\u3057\u307e\u3059\u3002\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u30bc\u30ed\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30b9\u30af\u30ea\u30d7\u30c8\u30fb\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u5c5e\u6027\u306e\u5024\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002"}
      ,
      // tool tip for Script TimeOut Attribute 
      {
      "SCRIPT_TIMEOUT_HELP",
          "\u3053\u306e\u5c5e\u6027\u306b\u306f\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u5404\u30a2\u30af\u30b7\u30e7\u30f3(\u958b\u59cb\u3001\u505c\u6b62\u3001\u78ba\u8a8d\u3001\u30af\u30ea\u30fc\u30cb\u30f3\u30b0)\u306b\u5bfe\u3059\u308b\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u5024\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u5bfe\u5fdc\u3059\u308b\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u3053\u306e\u6642\u9593\u5185\u306b\u8d77\u3053\u3089\u306a\u304b\u3063\u305f\u5834\u5408\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u305d\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u5931\u6557\u3057\u305f\u3068\u5224\u65ad\u3057\u307e\u3059\u3002"}
      ,
      // tool tip for Up Time Threshold Attribute 
      {
      "UPTIME_THRESHOLD_HELP",
          "\u30ea\u30bd\u30fc\u30b9\u306e\u7a3c\u50cd\u6642\u9593\u304c\u3053\u306e\u9577\u3055\u3092\u8d85\u3048\u308b\u3068\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u305d\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u30b9\u30c6\u30fc\u30d6\u30eb\u3067\u3042\u308b\u3068\u5224\u65ad\u3057\u307e\u3059\u3002"}
      ,
      // tool tip for Auto Start Attribute 
      {
      "AUTO_START_HELP",
          "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306e\u518d\u8d77\u52d5\u5f8c\u306b\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u30ea\u30bd\u30fc\u30b9\u3092\u81ea\u52d5\u7684\u306b\u8d77\u52d5\u3059\u308b\u304b\u3069\u3046\u304b\u3092\u793a\u3059\u30d5\u30e9\u30b0\u3067\u3059\u3002\u3053\u306e\u30d5\u30e9\u30b0\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u3001\u518d\u8d77\u52d5\u524d\u306b\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u4e2d\u3067\u3042\u3063\u305f\u304b\u3069\u3046\u304b\u306b\u95a2\u4fc2\u306a\u304f\u3001\u305d\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002"}
      ,
      // tool tip for Start Attempts Attribute 
      {
      "START_ATTEMPTS_HELP",
          "\u30ea\u30bd\u30fc\u30b9\u306e\u72b6\u614b\u3092\u30aa\u30f3\u30e9\u30a4\u30f3\u306b\u79fb\u884c\u3059\u308b\u969b\u306b\u3001\u30ea\u30bd\u30fc\u30b9\u4e0a\u3067\u958b\u59cb\u30b3\u30de\u30f3\u30c9\u304c\u5b9f\u884c\u3055\u308c\u308b\u56de\u6570\u3002\u3053\u306e\u56de\u6570\u3092\u8d85\u3048\u308b\u3068\u3001\u305d\u306e\u30ce\u30fc\u30c9\u3067\u306e\u8d77\u52d5\u306f\u5931\u6557\u3057\u305f\u3068\u5224\u65ad\u3055\u308c\u307e\u3059\u3002"}
      ,
      // Label for FailOver Delay Attribute 
      {
      "FAILOVER_DELAY", "\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u9045\u5ef6"}
      ,
      // tool tip for FailOver Delay Attribute 
      {
      "FAILOVER_DELAY_HELP",
          "\u30ea\u30bd\u30fc\u30b9\u306e\u518d\u8d77\u52d5\u3084\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u3092\u884c\u3046\u307e\u3067\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u5f85\u6a5f\u3059\u308b\u6642\u9593(\u79d2)\u3067\u3059\u3002"}
      ,
      // Label for Failure Interval Attribute 
      {
      "FAILURE_INTERVAL", "\u5931\u6557\u9593\u9694"}
      ,
      // tool tip for Failure Interval Attribute 
      {
      "FAILURE_INTERVAL_HELP",
          "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u5931\u6557\u306e\u3057\u304d\u3044\u5024\u3092\u9069\u7528\u3059\u308b\u6642\u9593\u9593\u9694\u3002\u3053\u306e\u5024\u304c0\u306e\u5834\u5408\u3001\u5931\u6557\u306e\u8ffd\u8de1\u306f\u7121\u52b9\u3067\u3059\u3002"}
      ,
      // Label for Failure Threshold Attribute 
      {
      "FAILURE_THRESHOLD", "\u5931\u6557\u306e\u3057\u304d\u3044\u5024"}
      ,
      // tool tip for Failure Threshold Attribute 
      {
      "FAILURE_THRESHOLD_HELP",
          "\u6642\u9593\u9593\u9694\u306e\u4e2d\u3067\u691c\u77e5\u3055\u308c\u305f\u5931\u6557\u306e\u6570\u3002\u3053\u306e\u56de\u6570\u3092\u8d85\u3048\u308b\u3068\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u30ea\u30bd\u30fc\u30b9\u3092\u4f7f\u7528\u4e0d\u53ef\u3067\u3042\u308b\u3068\u5224\u65ad\u3057\u3066\u76e3\u8996\u3092\u4e2d\u6b62\u3057\u307e\u3059\u3002\u6642\u9593\u9593\u9694\u306f\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u9593\u9694\u5c5e\u6027\u3092\u4f7f\u7528\u3057\u3066\u6307\u5b9a\u3055\u308c\u307e\u3059\u3002"}
      ,
      // Label for Add New Resource PerX Values Tab 
      {
      "ADD_PERX_VALUE", "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u5024"}
      ,
      // sub text for specifying cardinality id 
      {
      "SPECIFY_CARDINALITY_ID", "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30A3ID"}
      ,
      // label for checkbox to include the degree 
      {
      "INCLUDE_DEGREE", "\u7a0b\u5ea6\u3092\u542b\u3080"}
      ,
      // sub text for specifying Degree id 
      {
      "SPECIFY_DEGREE_ID", "\u7a0b\u5ea6ID"}
      ,
      // label for column heading for values in the PerX table 
      {
      "VALUE", "\u5024"}
      ,
      // label text for the labeled component that displays the list of server pools on which a resource is running 
      {
      "SERVER_GROUP", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb"}
      ,
      // help text for the labeled component that displays the list of server pools on which a resource is running 
      {
      "SERVER_GROUP_PLACEMENT_HELP",
          "\u3053\u306e\u5c5e\u6027\u306b\u3088\u308a\u3001\u30ea\u30bd\u30fc\u30b9\u3068\u3001\u305d\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u914d\u7f6e\u3059\u308b\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u3068\u306e\u9593\u306b\u30a2\u30d5\u30a3\u30cb\u30c6\u30a3\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002"}
      ,
      // header and label describing the base type of a resource
      {
      "BASE_TYPE", "\u30d9\u30fc\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"}
      ,
      // text to be displayed for a boolean object; true
      {
      "YES", "\u306f\u3044"}
      ,
      // text to be displayed for a boolean object; false
      {
      "NO", "\u3044\u3044\u3048"}
      ,
      // label for wizards that need to ask for cluster aware property status while adding a resource
      {
      "CLUSTERAWARE", "\u30af\u30e9\u30b9\u30bf\u5bfe\u5fdc\u3067\u3042\u308b"}
      ,
      // label for description text for resources and resource types
      {
      "DESCRIPTION", "\u8aac\u660e"}
      ,
      // label for degree (used in multiple contexts like index headers, omit col names etc)
      {
      "DEGREE", "\u7a0b\u5ea6"}
      ,
      // tip for degree that indicates degree is max number of resources that are allowed to run 
      // concurrently 
      {
      "DEGREE_HELP", "1\u3064\u306e\u30ce\u30fc\u30c9\u3067\u5b9f\u884c\u3067\u304d\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u6570"}
      ,
      // label for generic agent file name field
      {
      "AGENT_FILE_NAME", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u30d5\u30a1\u30a4\u30eb\u540d"}
      ,
      // label for generic action script file name field
      {
      "ACTION_SCRIPT_NAME", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u540d"}
      ,
      // label for general tab check box "Agent file name" 
      {
      "AGENT_FILENAME", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb"}
      ,
      // label for general tab check box "Use Agent file name"
      {
      "USE_AGENT_FILENAME", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u4f7f\u7528"}
      ,
      // label for general tab check box "Action script"
      {
      "ACTION_SCRIPT", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8"}
      ,
      // label for general tab check box "Use Action script"
      {
      "USE_ACTION_SCRIPT", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u4f7f\u7528"}
      ,
      // label for using both the agent file and the action script
      {
      "AGENT_FILENAME_AND_ACTION_SCRIPT", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3068\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u4f7f\u7528"}
      ,
      // tip for general tab check box "Agent file name"
      {
      "AGENT_FILENAME_HELP", "\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u51e6\u7406\u3059\u308b\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u7d76\u5bfe\u30d5\u30a1\u30a4\u30eb\u540d\u3002"}
      ,
      // tip for general tab check box "Action script"
      {
      "ACTION_SCRIPT_HELP",
          "\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u51e6\u7406\u3059\u308b\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u7d76\u5bfe\u30d5\u30a1\u30a4\u30eb\u540d\u3002\u3053\u308c\u306f\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u540d\u3068\u7d44\u307f\u5408\u305b\u3066\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u3001\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d0\u30a4\u30ca\u30ea\u3067\u5b9f\u88c5\u3055\u308c\u306a\u3044\u3059\u3079\u3066\u306e\u30a8\u30f3\u30c8\u30ea\u30fb\u30dd\u30a4\u30f3\u30c8(\u64cd\u4f5c)\u306b\u5bfe\u3059\u308b\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\u3064\u307e\u308a\u3001\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u304c\u7279\u5b9a\u306e\u30a8\u30f3\u30c8\u30ea\u30fb\u30dd\u30a4\u30f3\u30c8\u3092\u5b9f\u88c5\u3059\u308b\u3068\u3001\u3053\u308c\u304c\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002\u5b9f\u88c5\u3057\u306a\u3044\u3068\u3001\u3053\u306e\u5c5e\u6027\u3067\u6307\u5b9a\u3055\u308c\u305f\u30b9\u30af\u30ea\u30d7\u30c8\u304c\u5b9f\u884c\u3055\u308c\u307e\u3059\u3002"}
      ,
      // instructional text on Select Host page for specifying file locations
      {
      "SELECT_HOST_DESC", "\u30d5\u30a1\u30a4\u30eb\u304c\u7f6e\u304b\u308c\u3066\u3044\u308b\u30db\u30b9\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // label displayed for the enable attribute of the wizard
      {
      "ENABLED", "\u6709\u52b9"}
      ,
      // title and label text for the enable attribute of the wizard
      {
      "MONITORING_OF_RESOURCE", "\u30ea\u30bd\u30fc\u30b9\u306e\u76e3\u8996"}
      ,
      // tip for the enabled attribute 
      {
      "ENABLED_HELP",
          "\u30ea\u30bd\u30fc\u30b9\u3092\u7ba1\u7406\u3059\u308b\u304b\u3069\u3046\u304b\u3092Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u6307\u793a\u3059\u308b\u30d5\u30e9\u30b0\u3002\u7121\u52b9\u306b\u3059\u308b\u3068\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u4f9d\u5b58\u3059\u308b\u5168\u30ea\u30bd\u30fc\u30b9\u306e\u7ba1\u7406\u3092\u4e2d\u6b62\u3057\u307e\u3059\u3002\u7121\u52b9\u306b\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u306f\u3001\u8d77\u52d5\u306f\u3067\u304d\u307e\u305b\u3093\u304c\u3001\u505c\u6b62\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u3059\u3002"}
      ,
      // label used on General tab for hosting members of the resource
      {
      "HOSTING_MEMBERS", "\u30b5\u30fc\u30d0\u30fc"}
      ,
      // help for hosting members property 
      {
      "HOSTING_MEMBERS_PLACEMENT_HELP",
          "\u3053\u306e\u5c5e\u6027\u306b\u3088\u308a\u3001\u30ea\u30bd\u30fc\u30b9\u3068\u3001\u305d\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u306b\u4f7f\u7528\u3055\u308c\u308b\u30af\u30e9\u30b9\u30bf\u30fb\u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u3068\u306e\u9593\u306b\u30a2\u30d5\u30a3\u30cb\u30c6\u30a3\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\u3053\u308c\u3092\u4f7f\u7528\u3059\u308b\u3068\u3001\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u5c5e\u6027\u306e\u30a2\u30d5\u30a3\u30cb\u30c6\u30a3\u306f\u9664\u5916\u3055\u308c\u307e\u3059"}
      ,
      // General tab property for giving placement policy 
      {
      "PLACEMENT_POLICY", "\u914d\u7f6e\u30dd\u30ea\u30b7\u30fc"}
      ,
      // instructional text on wizard for give the PerX properties related to placement policy 
      {
      "PLACEMENT_PERX_INTRO",
          "\u6b21\u306e\u5404\u5c5e\u6027\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u7279\u5b9a\u306e\u30ce\u30fc\u30c9\u4e0a\u3067\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u3092\u3069\u3046\u6c7a\u5b9a\u3059\u308b\u304b\u306b\u5f71\u97ff\u3057\u307e\u3059\u3002"}
      ,
      // help text for Balanced Placement Option 
      {
      "PLACEMENT_POLICY_BALANCED",
          "\u914d\u7f6e\u5e73\u5747\u5316\u30dd\u30ea\u30b7\u30fc\u306e\u5834\u5408\u3001\u30ea\u30bd\u30fc\u30b9\u306f\u3001ONLINE\u304c\u6709\u52b9\u5316\u3055\u308c\u305f\u4efb\u610f\u306e\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u914d\u7f6e\u3055\u308c\u307e\u3059"}
      ,
      // help text for FAVORED Placement Option 
      {
      "PLACEMENT_POLICY_FAVORED",
          "\u95a2\u9023\u3059\u308b\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u304b\u3001\u307e\u305f\u306f\u9078\u629e\u3057\u305f\u30b5\u30fc\u30d0\u30fc\u306b\u5c5e\u3057\u3066\u3044\u308b\u30b5\u30fc\u30d0\u30fc\u304c\u6700\u521d\u306e\u914d\u7f6e\u5148\u5019\u88dc\u306b\u306a\u308a\u307e\u3059\u3002\u305d\u306e\u4e2d\u306b\u5229\u7528\u53ef\u80fd\u306a\u30b5\u30fc\u30d0\u30fc\u304c\u306a\u3044\u5834\u5408\u306f\u3001\u305d\u308c\u4ee5\u5916\u306e\u30b5\u30fc\u30d0\u30fc\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002"}
      ,
      // help text for RESTRICTED placement option 
      {
      "PLACEMENT_POLICY_RESTRICTED",
          "\u914d\u7f6e\u9650\u5b9a\u5316\u30dd\u30ea\u30b7\u30fc\u306e\u5834\u5408\u3001\u30ea\u30bd\u30fc\u30b9\u306f\u3001\u95a2\u9023\u3059\u308b\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u304b\u3001\u307e\u305f\u306f\u9078\u629e\u3057\u305f\u30b5\u30fc\u30d0\u30fc\u306b\u5c5e\u3057\u3066\u3044\u308b\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u306e\u307f\u914d\u7f6e\u3055\u308c\u307e\u3059\u3002"}
      ,
      // cluster size label 
      {
      "CLUSTER_SIZE", "\u30af\u30e9\u30b9\u30bf\u30fb\u30b5\u30a4\u30ba"}
      ,
      // label of text box for Server Group Size 
      {
      "SERVER_GROUP_SIZE", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u30fb\u30b5\u30a4\u30ba"}
      ,
      // label for text field enter value 
      {
      "SPECIFY_NUMBER", "\u6570\u5024\u306e\u6307\u5b9a"}
      ,
      // label for restricted placement for server group 
      {
      "RESTRICTED", "\u5236\u9650\u4ed8\u304d"}
      ,
      // tip for restricted placement 
      {
      "RESTRICTED_TIP",
          "\u5236\u9650\u4ed8\u304d\u914d\u7f6e\u306f\u3001\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u3068\u7279\u5b9a\u30b5\u30fc\u30d0\u30fc\u306e\u4e21\u65b9\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093"}
      ,
      // label for favored placement for server group 
      {
      "FAVORED", "\u512a\u5148"}
      ,
      // tip for favored placement 
      {
      "FAVORED_TIP",
          "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u3068\u30b5\u30fc\u30d0\u30fc\u306e\u4e21\u65b9\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u306f\u5305\u542b\u914d\u7f6e\u3068\u3057\u3066\u4f7f\u7528\u3055\u308c\u3001\u30b5\u30fc\u30d0\u30fc\u306f\u30b5\u30fc\u30d0\u30fc\u306e\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u3092\u793a\u3057\u307e\u3059"}
      ,
      // label for balanced placement for server group 
      {
      "BALANCED", "\u5e73\u5747\u5316"}
      ,
      // title of the wizard that indicates the workflow for adding a resource
      {
      "ADD_RESOURCE", "\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0"}
      ,
      // error message for degree less than 1 
      {
      "DEGREE_ERROR_MSG", "\u7a0b\u5ea6\u306f1\u4ee5\u4e0a\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059"}
      ,
      // header for add per x values page 
      {
      "PER_X_HEADER", "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3055\u308c\u305f\u5024"}
      ,
      // label for add per x values panel. 
      {
      "PER_X_VALUE", "\u5024"}
      ,
      // label for the labeled component that refers to the load CLUSTERWARE places on a resource 
      {
      "LOAD", "\u30ed\u30fc\u30c9"}
      ,
      // help text for the wizard attribute that indicates the load CLUSTERWARE places on a resource 
      {
      "LOAD_HELP", "\u30ea\u30bd\u30fc\u30b9\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u6d88\u8cbb\u3059\u308b\u30b5\u30fc\u30d0\u30fc\u5bb9\u91cf\u306e\u91cf\u7684\u30e1\u30b8\u30e3\u30fc\u3092\u8868\u3059\u3088\u3046\u306b\u8a2d\u8a08\u3055\u308c\u305f\u3001\u8ca0\u6570\u3067\u306f\u306a\u3044\u6570\u5024\u3002\u914d\u7f6e\u5e73\u5747\u5316\u30dd\u30ea\u30b7\u30fc\u306b\u304a\u3044\u3066\u3001\u3053\u306e\u5024\u306f\u30ea\u30bd\u30fc\u30b9\u306e\u6700\u9069\u306a\u914d\u7f6e\u3092\u6c7a\u5b9a\u3059\u308b\u5f79\u5272\u3092\u6301\u3063\u3066\u3044\u307e\u3059\u3002"}
      ,
      // label for view resource wizard, under Load attribute 
      {
      "LOAD_VIEW_HELP", "\u6570\u5024\u304c\u5927\u304d\u304f\u306a\u308b\u3068\u3001\u3055\u3089\u306bCPU\u306b\u8ca0\u62c5\u304c\u304b\u304b\u308a\u307e\u3059"}
      ,
      // header used for Action Program section of the wizard 
      {
      "SCRIPT_HEADER", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0"}
      ,
      // instructional text for the Action program section of add resource wizard 
      {
      "SCRIPT_INTRO",
          "\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u8d77\u52d5\u3001\u505c\u6b62\u304a\u3088\u3073\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u306e\u65b9\u6cd5\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u8d77\u52d5\u3067\u304d\u308b\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb(\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb)\u307e\u305f\u306f\u30b9\u30af\u30ea\u30d7\u30c8(\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8)\u3001\u3042\u308b\u3044\u306f\u305d\u306e\u4e21\u65b9\u306b\u306a\u308a\u307e\u3059\u3002\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u3067\u306f\u3001\u5404\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u5f15\u6570\u3068\u3057\u3066'start'\u3001'stop'\u3001'check'\u307e\u305f\u306f'clean'\u3092\u53d7\u3051\u5165\u308c\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u308c\u3089\u3059\u3079\u3066\u306e\u64cd\u4f5c\u306f\u3001\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u300d\u306e\u307f\u307e\u305f\u306f\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u306e\u307f\u3092\u4f7f\u7528\u3059\u308b\u304b\u3001\u3053\u308c\u3089\u306e\u7d44\u5408\u305b(\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u300d\u306e\u4e00\u90e8\u306e\u64cd\u4f5c\u307e\u305f\u306f\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u306e\u4e00\u90e8\u306e\u64cd\u4f5c)\u3092\u4f7f\u7528\u3057\u3066\u5b9f\u88c5\u3067\u304d\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u4e21\u65b9\u3067\u540c\u3058\u64cd\u4f5c\u304c\u5b9f\u88c5\u3055\u308c\u308b\u3068\u3001\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u300d\u64cd\u4f5c\u306b\u3088\u3063\u3066\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u64cd\u4f5c\u304c\u4e0a\u66f8\u304d\u3055\u308c\u307e\u3059\u3002"}
      ,
      // instructional text for the View Resource Action program section 
      {
      "SCRIPT_INTRO_VIEW",
          "\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u8d77\u52d5\u3001\u505c\u6b62\u3001\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u3001\u304a\u3088\u3073\u30af\u30ea\u30fc\u30cb\u30f3\u30b0\u306e\u65b9\u6cd5\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u540d\u300d\u3068\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u306e\u7d44\u5408\u305b\u3092\u5b9a\u7fa9\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u540d\u300d\u306f\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u8d77\u52d5\u3001\u7d42\u4e86\u304a\u3088\u3073\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u6a5f\u80fd\u3092\u63d0\u4f9b\u3057\u307e\u3059\u3002\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u306f\u3001\u3053\u308c\u3089\u306e\u6a5f\u80fd\u30921\u3064\u4ee5\u4e0a\u4e0a\u66f8\u304d\u3057\u307e\u3059\u3002"}
      ,
      // simple instructional text for the Action program section of add resource wizard 
      {
      "SCRIPT_INTRO_BASIC",
          "\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u8d77\u52d5\u3001\u505c\u6b62\u3001\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u3001\u304a\u3088\u3073\u30af\u30ea\u30fc\u30cb\u30f3\u30b0\u306e\u65b9\u6cd5\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u8d77\u52d5\u3067\u304d\u308b\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb(\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb)\u307e\u305f\u306f\u30b9\u30af\u30ea\u30d7\u30c8(\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8)\u3001\u3042\u308b\u3044\u306f\u305d\u306e\u4e21\u65b9\u306b\u306a\u308a\u307e\u3059\u3002\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u300d\u3067\u306f\u3001\u5404\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u5f15\u6570\u3068\u3057\u3066'start'\u3001'stop'\u3001'check'\u307e\u305f\u306f'clean'\u3092\u53d7\u3051\u5165\u308c\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u308c\u3089\u3059\u3079\u3066\u306e\u64cd\u4f5c\u306f\u3001\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u300d\u306e\u307f\u307e\u305f\u306f\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u306e\u307f\u3092\u4f7f\u7528\u3059\u308b\u304b\u3001\u3053\u308c\u3089\u306e\u7d44\u5408\u305b(\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u300d\u306e\u4e00\u90e8\u306e\u64cd\u4f5c\u307e\u305f\u306f\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u306e\u4e00\u90e8\u306e\u64cd\u4f5c)\u3092\u4f7f\u7528\u3057\u3066\u5b9f\u88c5\u3067\u304d\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u4e21\u65b9\u3067\u540c\u3058\u64cd\u4f5c\u304c\u5b9f\u88c5\u3055\u308c\u308b\u3068\u3001\u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u300d\u64cd\u4f5c\u306b\u3088\u3063\u3066\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u300d\u64cd\u4f5c\u304c\u4e0a\u66f8\u304d\u3055\u308c\u307e\u3059\u3002"}
      ,
      // label for user choice to select Action Program 
      {
      "ACTION_PROGRAM_SELECTION", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0"}
      ,
      // Header Section for placement of resource 
      {
      "PLACEMENT_HEADER", "\u914d\u7f6e"}
      ,
      // instructional text for the placement and the path of install of the resources 
      {
      "CLUSTER_RESOURCE_PLACEMENT_INTRO", "\u6b21\u306e\u5c5e\u6027\u3067\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u5834\u6240\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002"}
      ,
      // instructional text for the resource placement page 
      {
      "LOCAL_RESOURCE_PLACEMENT_INTRO", "\u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u30b5\u30fc\u30d0\u30fc\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // label for hostName text field 
      {
      "HOST_NAME", "\u30db\u30b9\u30c8\u540d"}
      ,
      // label for details property table 
      {
      "CONFIGURATION_DETAILS_HEADER", "\u69cb\u6210\u8a73\u7d30"}
      ,
      // label for the header of the section on action program parameters 
      {
      "ACTION_PROGRAM_PARAMETERS_HEADER", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u5c5e\u6027"}
      ,
      // label for heading for the start parameters section on view resource tab 
      {
      "START_PARAMETERS_HEADER", "\u8d77\u52d5\u5c5e\u6027"}
      ,
      // intro text for the start parameters section 
      {
      "START_PARAMETERS_INTRO", "\u6b21\u306e\u5c5e\u6027\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u65b9\u6cd5\u3092\u5236\u5fa1\u3057\u307e\u3059\u3002"}
      ,
      // heading for the stop parameters section of the View Resource page 
      {
      "STOP_PARAMETERS_HEADER", "\u505c\u6b62\u5c5e\u6027"}
      ,
      // intro text for the stop parameters section of the View Resource page 
      {
      "STOP_PARAMETERS_INTRO", "\u6b21\u306e\u5c5e\u6027\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3059\u308b\u65b9\u6cd5\u3092\u5236\u5fa1\u3057\u307e\u3059\u3002"}
      ,
      // intro text for the status parameters section of the View resource page 
      {
      "STATUS_PARAMETERS_INTRO", "\u6b21\u306e\u5c5e\u6027\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u30ea\u30bd\u30fc\u30b9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u30c1\u30a7\u30c3\u30af\u3059\u308b\u65b9\u6cd5\u3092\u5236\u5fa1\u3057\u307e\u3059\u3002"}
      ,
      // header for the status parameters section of the View resource page 
      {
      "STATUS_PARAMETERS_HEADER", "\u30b9\u30c6\u30fc\u30bf\u30b9\u5c5e\u6027"}
      ,
      // label for one of the options for Restart Option 
      {
      "NEVER", "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306e\u518d\u8d77\u52d5\u5f8c\u306b\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u958b\u3057\u307e\u305b\u3093\u3002"}
      ,
      // label for one of the options for Restart Option 
      {
      "ALWAYS", "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306e\u518d\u8d77\u52d5\u5f8c\u306b\u30ea\u30bd\u30fc\u30b9\u3092\u5e38\u306b\u518d\u958b\u3057\u307e\u3059\u3002"}
      ,
      // label for one of the options for Restart Option 
      {
      "RESTORE", "\u30ea\u30bd\u30fc\u30b9\u3092\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u518d\u8d77\u52d5\u524d\u306e\u72b6\u614b\u306b\u30ea\u30b9\u30c8\u30a2\u3057\u307e\u3059"}
      ,
      // title of the wizard that indicates the work flow for adding a resource type
      {
      "ADD_RESOURCE_TYPE_BEGIN", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u8ffd\u52a0"}
      ,
      // wizard header for resource entity 
      {
      "RESOURCE", "\u30ea\u30bd\u30fc\u30b9"}
      ,
      // label for resource type wizard header page 
      {
      "RESOURCE_TYPE", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"}
      ,
      // string for the Add resource data wizard for colocation dependency 
      {
      "CO_LOCATE", "\u4f9d\u5b58\u5148\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u5834\u6240\u3068\u540c\u3058\u30b5\u30fc\u30d0\u30fc"}
      ,
      // label used for header of the wizard page for add resource dependencies page 
      {
      "ADD_RESOURCE_DEPENDENCIES", "\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0: \u4f9d\u5b58\u6027"}
      ,
      // label for Concurrent Option for dependency action 
      {
      "CONCURRENT", "\u540c\u6642"}
      ,
      // label for Start first Option for dependency action 
      {
      "START_FIRST", "\u6700\u521d\u306b\u958b\u59cb"}
      ,
      // label for Stop First Option for dependency action
      {
      "STOP_FIRST", "\u6700\u521d\u306b\u505c\u6b62"}
      ,
      // label for Dependent On option for dependency action 
      {
      "DEPENDENT_ON", "\u4f9d\u5b58\u5148"}
      ,
      // tab heading for Start Dependencies Tab for Dependencies Section 
      // of the View Resource Page
      {
      "START_DEPENDENCIES", "\u958b\u59cb\u306e\u4f9d\u5b58\u6027"}
      ,
      // instructional text for Start Dependencies Tab for Dependencies 
      // Section of the View Resource Page 
      {
      "START_DEPENDENCIES_INTRO", "\u3053\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb\u3092\u5236\u5fa1\u3059\u308b\u4e00\u9023\u306e\u95a2\u4fc2\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"}
      ,
      // tab heading for View Resource page for Stop Dependencies Tab.
      {
      "STOP_DEPENDENCIES", "\u505c\u6b62\u306e\u4f9d\u5b58\u6027"}
      ,
      // instructional text for Stop Dependencies Tab for Dependencies Section 
      // of the View Resource Page 
      {
      "STOP_DEPENDENCIES_INTRO", "\u3053\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u505c\u6b62\u3092\u5236\u5fa1\u3059\u308b\u4e00\u9023\u306e\u95a2\u4fc2\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"}
      ,
      // label "override value at" for start dependencies and stop dependencies table columns in wizard 
      {
      "OVERRIDE_VALUE_AT", "\u6b21\u306e\u5024\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9"}
      ,
      // text indicating the value in string array server pool names 
      {
      "ANYWHERE_IN_THE_CLUSTER", "\u30af\u30e9\u30b9\u30bf\u306e\u4efb\u610f\u306e\u5834\u6240"}
      ,
      // text indicating balanced placement anywhere in the cluster 
      {
      "ANYWHERE_IN_THE_CLUSTER_ADD_RESORUCE",
          "\u5e73\u5747\u5316(\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u306f\u30af\u30e9\u30b9\u30bf\u5185\u306e\u4efb\u610f\u306e\u5834\u6240\u306b\u914d\u7f6e\u3067\u304d\u307e\u3059)"}
      ,
      // label for dependencies Tab Heading of the View Resource page. 
      {
      "DEPENDENCIES", "\u4f9d\u5b58\u6027"}
      ,
      // label for dependencies Tab Heading of the View Resource page, 
      // with an asterisk indicating the property was new or modified in the 
      // current session. 
      {
      "DEPENDENCIES_STAR", "\u4f9d\u5b58\u6027*"}
      ,
      // label for Parameters Tab Heading of the View Resource page. 
      {
      "PARAMETERS", "\u5c5e\u6027"}
      ,
      // label for Parameters Tab Heading of the View Resource page, with an asterisk. 
      {
      "PARAMETERS_STAR", "\u5c5e\u6027*"}
      ,
      // label for property table heading of general section of a resource 
      {
      "GENERAL", "\u4e00\u822c"}
      ,
      // label for display table heading of user defined properties for a resource 
      {
      "USER_DEFINED_PARAM", "\u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u5c5e\u6027"}
      ,
      // label for table column header for per property values
      {
      "PERX_VALUES", "\u56fa\u6709\u5024"}
      ,
      // message for an invalid host name 
      {
      "INVALID_HOST_NAME", "\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u540d\u306f\u7121\u52b9\u3067\u3059"}
      ,
      // header for delete resource confirmation dialog 
      {
      "DELETE_CONFIRMATION", "\u30ea\u30bd\u30fc\u30b9\u306e\u524a\u9664: \u78ba\u8a8d"}
      ,
      // header for delete resource type confirmation dialog 
      {
      "DELETE_CONFIRMATION_RT", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u524a\u9664: \u78ba\u8a8d"}
      ,
      // help text for delete resources confirmation dialog 
      {
      "DELETE_DESC",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002\u73fe\u5728\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3001\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u4e00\u90e8\u306e\u524a\u9664\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u6b21\u306e\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // help text for delete resource type confirmation dialog 
      {
      "DELETE_DESC_RT",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002\u73fe\u5728\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3001\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u4e00\u90e8\u306e\u524a\u9664\u306b\u5fc5\u8981\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u6b21\u306e\u30af\u30e9\u30b9\u30bf\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002"}
      ,
      // short help text for delete resources confirmation dialog 
      {
      "DELETE_DESC_SHORT",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002"}
      ,
      // short help text for delete resource types confirmation dialog 
      {
      "DELETE_DESC_RT_SHORT",
          "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u524a\u9664\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b\u3002"}
      ,
      // header for the wizard for edit resource
      {
      "EDIT_RESOURCE", "\u30ea\u30bd\u30fc\u30b9\u306e\u7de8\u96c6"}
      ,
      // header for the wizard for edit resources type
      {
      "EDIT_RESOURCE_TYPE", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u7de8\u96c6"}
      ,
      // search dialog title on Select Servers wizard 
      {
      "SEARCH_DIALOG", "\u691c\u7d22"}
      ,
      // detailed header for the resource wizards 
      {
      "RESOURCE_DETAILS", "\u30ea\u30bd\u30fc\u30b9\u306e\u8a73\u7d30"}
      ,
      // label for the detailed status of a resource 
      {
      "DETAILED_STATUS", "\u8a73\u7d30\u306a\u30b9\u30c6\u30fc\u30bf\u30b9"}
      ,
      // header for resources main page 
      {
      "RESOURCES_MASTER_PAGE_HEADER", "\u30ea\u30bd\u30fc\u30b9\u306e\u7ba1\u7406"}
      ,
      // button name to add a new resource or resource type 
      {
      "ADD", "\u8ffd\u52a0"}
      ,
      // button name to edit a resource or resource type 
      {
      "EDIT", "\u7de8\u96c6"}
      ,
      // button name to delete a resource or resource type 
      {
      "DELETE", "\u524a\u9664"}
      ,
      // title for primary resource page for resources 
      {
      "MANAGE_RESOURCES", "\u30ea\u30bd\u30fc\u30b9\u306e\u7ba1\u7406"}
      ,
      // description text that appears above the list of resources 
      {
      "RESOURCES_LIST_DESC", "\u6b21\u306e\u8868\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u308b\u30ea\u30bd\u30fc\u30b9\u3092\u793a\u3057\u307e\u3059"}
      ,
      // description text stating the consequence of setting the autostart attribute 
      // for a dependent resource with a hard start dependency 
      {
      "HARD_START_QUANDARY",
          "\u4f9d\u5b58\u5148\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u4e2d\u72b6\u614b\u306e\u3068\u304d\u306b\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3067\u304d\u307e\u3059"}
      ,
      // tooltip stating the consequence of setting the pullup attribute 
      // for a dependent resource 
      {
      "PULLUP_START_QUANDARY", "\u4f9d\u5b58\u5148\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u4e2d\u72b6\u614b\u306e\u3068\u304d\u306b\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u30d7\u30eb\u3067\u304d\u307e\u3059\u3002"}
      ,
      // text indicating the consequence of setting the start action for a weak 
      // dependency to always 
      {
      "WEAK_START_CONCURRENCY", "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u540c\u6642\u306b\u8d77\u52d5\u3059\u308b\u3088\u3046\u8a66\u307f\u307e\u3059"}
      ,
      // text indicating the significance of setting the reevaluate placement for a dependent resource 
      {
      "REEVALUATE_PLACEMENT_ON_DEP_CHANGE", "\u4f9d\u5b58\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u72b6\u614b\u304c\u5909\u5316\u3059\u308b\u3068\u304d\u914d\u7f6e\u3092\u518d\u8a55\u4fa1\u3057\u307e\u3059"}
      ,
      // text indicating that a hard stop dependency resource will not be stopped 
      // when the dependent-on resource is in quandary 
      {
      "HARD_STOP_QUANDARY",
          "\u4f9d\u5b58\u5148\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u4e2d\u72b6\u614b\u306b\u306a\u3063\u305f\u3068\u304d\u306b\u306f\u3001\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u305b\u3093\u3002"}
      ,
      // label indicating the significance of setting the reevaluation of 
      // placement for a dependent resource 
      {
      "PLACEMENT_DEP_ENTITY", "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e"}
      ,
      // message when the selected resource is not available 
      {
      "SELECTED_RES_NA", "\u9078\u629e\u3057\u305f\u30ea\u30bd\u30fc\u30b9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093"}
      ,
      // label for state UP 
      {
      "UP", "\u7a3c\u50cd\u4e2d"}
      ,
      // label for state DOWN 
      {
      "DOWN", "\u505c\u6b62\u4e2d"}
      ,
      // label for state QUANDARY 
      {
      "QUANDARY", "\u5b9f\u884c\u4e2d"}
      ,
      // label for state UNKNOWN 
      {
      "UNKNOWN", "\u4e0d\u660e"}
      ,
      // label for toggle to show Oracle Resources in the Master Resource page. 
      {
      "SHOW_INTERNAL_RESOURCES", "Oracle\u30ea\u30bd\u30fc\u30b9\u306e\u8868\u793a"}
      ,
      // label for toggle to show Oracle Resource Types in the Master Resource Type page. 
      {
      "SHOW_INTERNAL_RESOURCE_TYPES", "Oracle\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u8868\u793a"}
      ,
      // title for primary resource page for resource types 
      {
      "MANAGE_RESOURCE_TYPES", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u7ba1\u7406"}
      ,
      // description text that appears above the list of resource types 
      {
      "RESOURCE_TYPES_MASTER_DESC", "\u6b21\u306e\u8868\u306f\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u767b\u9332\u3055\u308c\u308b\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u793a\u3057\u307e\u3059\u3002"}
      ,
      // table column label for the dependency type 
      {
      "DEPENDENCY_TYPE", "\u4f9d\u5b58\u6027\u306e\u30bf\u30a4\u30d7"}
      ,
      // table column label for the dependency modifiers 
      {
      "MODIFIERS", "\u4fee\u98fe\u5b50"}
      ,
      // message that to be displayed instead of stop dependencies table 
      {
      "NO_STOP_DEP_MSG", "\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u306f\u505c\u6b62\u4f9d\u5b58\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // message that to be displayed instead of start dependencies table 
      {
      "NO_START_DEP_MSG", "\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u306f\u8d77\u52d5\u4f9d\u5b58\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // help text preceding Stop Dependencies Table 
      {
      "STOP_DEP_INTRO", "\u6b21\u306e\u8868\u306f\u3001\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u95a2\u3059\u308b\u505c\u6b62\u4f9d\u5b58\u6027\u3092\u793a\u3057\u3066\u3044\u307e\u3059\u3002"}
      ,
      // help text preceding Start Dependencies Table 
      {
      "START_DEP_INTRO", "\u6b21\u306e\u8868\u306f\u3001\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u95a2\u3059\u308b\u8d77\u52d5\u4f9d\u5b58\u6027\u3092\u793a\u3057\u3066\u3044\u307e\u3059\u3002"}
      ,
      // Basic Section header for the view create and view resource 
      // and editproperties wizard 
      {
      "BASIC", "\u57fa\u672c"}
      ,
      // advanced Section header for the view create and view resource 
      // and editproperties wizard 
      {
      "ADVANCED", "\u8a73\u7d30"}
      ,
      // advanced Section header for the view create and view resource 
      // and editproperties wizard 
      {
      "ADVANCED_SETTINGS", "\u62e1\u5f35\u8a2d\u5b9a"}
      ,
      // label for advanced Settings Checkbox 
      {
      "SHOW_ADVANCED", "\u8a73\u7d30\u3092\u8868\u793a"}
      ,
      // label for Modifiers 
      {
      "MODIFIER", "\u4fee\u98fe\u5b50"}
      ,
      // label for primary category of resource in standard text 
      {
      "CLUSTER_RESOURCE", "\u30af\u30e9\u30b9\u30bf\u30fb\u30ea\u30bd\u30fc\u30b9"}
      ,
      // label for primary category of resource in standard text 
      {
      "LOCAL_RESOURCE", "\u30ed\u30fc\u30ab\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9"}
      ,
      // text for the status detail when state details for all resources is available 
      // and they all are up 
      {
      "STATUS_DET_UP", "\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u30aa\u30f3\u30e9\u30a4\u30f3\u3067\u3059\u3002"}
      ,
      // text for the status detail when state details for all resources is available 
      // and the target state is UP but not all may have come up 
      {
      "STATUS_DET_PO_ERROR", "\u5c11\u306a\u304f\u3068\u30821\u3064\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u8d77\u52d5\u4e2d\u3067\u3059\u3002\u3057\u304b\u3057\u3001\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u72b6\u614b\u306f\u4e00\u90e8\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u73fe\u5728\u306e\u72b6\u614b\u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002"}
      ,
      // text for the status detail when at least one instance is up and the target 
      // state matches the current state of all instances 
      {
      "STATUS_DET_PO_WARN", "\u5c11\u306a\u304f\u3068\u30821\u3064\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u8d77\u52d5\u4e2d\u3067\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u72b6\u614b\u306f\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u73fe\u5728\u306e\u72b6\u614b\u3068\u4e00\u81f4\u3057\u307e\u3059\u3002"}
      ,
      // text for status when state of at least one instance is QUANDARY 
      {
      "STATUS_DET_QUANDARY", "\u5c11\u306a\u304f\u3068\u30821\u3064\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u5b9f\u884c\u4e2d\u72b6\u614b\u3067\u3059\u3002"}
      ,
      // text for status when state of at least one instance is UNKNOWN 
      {
      "STATUS_DET_UNKNOWN", "\u5c11\u306a\u304f\u3068\u30821\u3064\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u4e0d\u660e\u72b6\u614b\u3067\u3059\u3002"}
      ,
      // text for status when state of all resource instances are DOWN 
      {
      "STATUS_DET_OFFLINE", "\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u505c\u6b62\u4e2d\u3067\u3059\u3002"}
      ,
      // label for time of making most recent uptime stamp 
      {
      "UP_SINCE", "\u7a3c\u50cd\u958b\u59cb"}
      ,
      // label for User Defined Attributes Section 
      {
      "USER_DEFINED_ATTRIBUTES", "\u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u5c5e\u6027"}
      ,
      // paragraph briefly describe the user defined attributes section in View Resource Page 
      {
      "USER_DEFINED_ATTRIBUTES_INTRO", "\u6b21\u306e\u8868\u306f\u3001\u69cb\u6210\u6e08\u306e\u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u5c5e\u6027\u3092\u793a\u3057\u307e\u3059\u3002"}
      ,
      // message that is displayed when there are no user defined attributes 
      // configured for a resource 
      {
      "NO_USER_DEFINED_ATTRIBUTES_MSG", "\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u5c5e\u6027\u306f\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // header text for the required column 
      {
      "REQUIRED", "\u5fc5\u9808"}
      ,
      // tooltip text to let users know that they can make this property required 
      // when creating resources 
      {
      "REQUIRED_TIP", "\u3053\u306e\u30bf\u30a4\u30d7\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u4f5c\u6210\u6642\u306b\u3001\u3053\u308c\u3092\u5fc5\u9808\u30d7\u30ed\u30d1\u30c6\u30a3\u306b\u3057\u307e\u3059\u3002"}
      ,
      // tooltip text warning users that a property's value is not editable 
      // after a resource is registered 
      {
      "READ_ONLY_TIP", "\u3053\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5024\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u306e\u767b\u9332\u5f8c\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // user defined attribute read only column name 
      {
      "READ_ONLY", "\u7de8\u96c6\u4e0d\u53ef"}
      ,
      // label for column containing default value of a property 
      {
      "DEFAULT_VALUE", "\u30c7\u30d5\u30a9\u30eb\u30c8\u5024"}
      ,
      // tip text for the default value of a property 
      {
      "DEFAULT_VALUE_TIP", "\u5fc5\u9808\u30d1\u30e9\u30e1\u30fc\u30bf\u3067\u306f\u306a\u3044\u5c5e\u6027\u306b\u306f\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002"}
      ,
      // text with the word "numeric"
      {
      "NUMERIC", "\u6570\u5024"}
      ,
      // text with the word "string"
      {
      "STRING", "\u6587\u5b57\u5217"}
      ,
      // label for label indicating a text field where file name is to be specified. 
      {
      "FILE_NAME", "\u30d5\u30a1\u30a4\u30eb\u540d"}
      ,
      // label for Overwrite action script file option 
      {
      "OVERWRITE_ACTION_SCRIPT_FILE",
          "\u3059\u3067\u306b(\u30af\u30e9\u30b9\u30bf\u306e\u4efb\u610f\u306e\u30ce\u30fc\u30c9\u4e0a\u306b)\u5b58\u5728\u3059\u308b\u5834\u5408\u306f\u4e0a\u66f8\u304d"}
      ,
      // label for option that takes user to script creation mode of add resource wizard 
      {
      "SCRIPT", "\u30b9\u30af\u30ea\u30d7\u30c8"}
      ,
      // Heading for task-to-perform selection page for adding action script of createable action program 
      {
      "TEMPLATE", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8"}
      ,
      // Label for option to use a Perl template for creating script 
      {
      "PERL_TEMPLATE", "Perl\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u4f7f\u7528"}
      ,
      // Label for option to not use any template for action script 
      {
      "NO_TEMPLATE", "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3092\u4f7f\u7528\u3057\u306a\u3044"}
      ,
      // text in brackets of the label for script file name on select host page 
      {
      "FILE_NAME_TIP", "%CRS_HOME%\u306f\u81ea\u52d5\u7684\u306b\u7f6e\u63db\u3055\u308c\u307e\u3059\u3002"}
      ,
      // instructional text for Add Action Script wizard 
      {
      "ADD_ACTION_SCRIPT_INTRO",
          "Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u304c\u30ea\u30bd\u30fc\u30b9\u306e\u958b\u59cb\u3001\u505c\u6b62\u307e\u305f\u306f\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30c1\u30a7\u30c3\u30af\u306e\u305f\u3081\u306b\u8d77\u52d5\u3059\u308b\u30b9\u30af\u30ea\u30d7\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002\u30b9\u30af\u30ea\u30d7\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3059\u308b\u5bfe\u8c61\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u5bfe\u3059\u308b\u66f8\u8fbc\u307f\u6a29\u9650\u304c\u3042\u308b\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // label for the create action 
      {
      "CREATE", "\u4f5c\u6210"}
      ,
      // header text that indicates the new action script creation dialog 
      {
      "CREATE_NEW_FILE", "\u65b0\u898f\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u4f5c\u6210"}
      ,
      // header text that indicates action in the ACA wizard 
      {
      "CREATE_ACTION_PROGRAM", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u4f5c\u6210"}
      ,
      // tip indicating users to choose the host to create the action script/client script on 
      {
      "HOST_SELECTION_TIP", "\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3059\u308b\u30db\u30b9\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"}
      ,
      // Secondary tip indicating users to choose the host to create the action script/client script on 
      {
      "HOST_SELECTION_TIP2", "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u3068\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u304c\u540c\u3058\u30db\u30b9\u30c8\u4e0a\u306b\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044"}
      ,
      // header text indicating add user defined attribute 
      {
      "ADD_USER_DEFINED_ATTR", "\u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u5c5e\u6027\u306e\u8ffd\u52a0"}
      ,
      // instructional text for add user defined attributes dialog 
      {
      "AUDA_INTRO", "\u30e6\u30fc\u30b6\u30fc\u5b9a\u7fa9\u5c5e\u6027\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u6b21\u306e\u60c5\u5831\u3092\u5165\u529b\u3057\u307e\u3059\u3002"}
      ,
      // offline monitoring attribute label 
      {
      "OFFLINE_MONITORING", "\u30aa\u30d5\u30e9\u30a4\u30f3\u76e3\u8996"}
      ,
      // offline checking attribute label 
      {
      "OFFLINE_CHECK_INTERVAL", "\u30aa\u30d5\u30e9\u30a4\u30f3\u30fb\u30c1\u30a7\u30c3\u30af\u9593\u9694"}
      ,
      // tip text indicating offline check interval's significance 
      {
      "OFFLINE_CHECK_INTERVAL_TIP",
          "\u3053\u306e\u5c5e\u6027\u306f\u3001OFFLINE\u30ea\u30bd\u30fc\u30b9\u3092\u76e3\u8996\u3059\u308b\u6642\u9593\u9593\u9694\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u3053\u306e\u5024\u304c0\u306e\u5834\u5408\u3001\u76e3\u8996\u306f\u7121\u52b9\u306b\u306a\u308a\u307e\u3059\u3002"}
      ,
      // label for server pools 
      {
      "SERVER_GROUPS", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb"}
      ,
      // indicates the resource favored placement to server pools or servers
      {
      "RES_FAV_PLACEMENT",
          "\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u3092\u6b21\u306e\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u307e\u305f\u306f\u30b5\u30fc\u30d0\u30fc\u306b\u9650\u5b9a\u307e\u305f\u306f\u512a\u5148\u3057\u307e\u3059"}
      ,
      // Indicate the resource favored placement to server pools 
      {
      "RES_FAV_PLACEMENT_SP", "\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u3092\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u306b\u9650\u5b9a\u307e\u305f\u306f\u512a\u5148\u3057\u307e\u3059"}
      ,
      // indicates the resource favored placement to servers 
      {
      "RES_FAV_PLACEMENT_HOSTS", "\u30ea\u30bd\u30fc\u30b9\u306e\u914d\u7f6e\u3092\u3001\u9078\u629e\u3057\u305f\u30b5\u30fc\u30d0\u30fc\u306b\u9650\u5b9a\u307e\u305f\u306f\u512a\u5148\u3057\u307e\u3059"}
      ,
      // description text for SIHA Database Registration 
      {
      "REGISTER_SIHA_DESC",
          "Oracle Restart\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u767b\u9332\u3059\u308b\u305f\u3081\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      // description text for unregistering SIHA Database 
      {
      "UNREGISTER_SIHA_DESC",
          "Oracle Restart\u304b\u3089\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u767b\u9332\u89e3\u9664\u3059\u308b\u305f\u3081\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      // Label for SIHA Database Registration Process 
      {
      "REGISTER_DATABASE_STEP", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u767b\u9332\u4e2d"}
      ,
      // Label for Table heading in the status table 
      {
      "REGISTER_DATABASE_HEADER", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u767b\u9332"}
      ,
      // Label for Table heading in the status table 
      {
      "REGISTER_DATABASE_MSG", "Oracle Restart\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u767b\u9332\u3057\u3066\u3044\u307e\u3059"}
      ,
      // Header for confirmation for database registration 
      {
      "REGISTER_CONFIRMATION_HEADER", "\u78ba\u8a8d: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u767b\u9332"}
      ,
      // Label for confirmation message for database registration 
      {
      "REGISTER_CONFIRMATION_MSG", "Oracle Restart\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u767b\u9332\u3057\u307e\u3059\u304b\u3002"}
      ,
      // Label for database registration error 
      {
      "DATABASE_REGISTER_ERROR", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u767b\u9332\u30a8\u30e9\u30fc"}
      ,
      // description text for SIHA Listener Registration 
      {
      "REGISTER_SIHA_DESC_LSNR",
          "Oracle Restart\u3067\u30ea\u30b9\u30ca\u30fc\u3092\u767b\u9332\u3059\u308b\u305f\u3081\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      // description text for unregistering SIHA Listener 
      {
      "UNREGISTER_SIHA_DESC_LSNR",
          "Oracle Restart\u304b\u3089\u30ea\u30b9\u30ca\u30fc\u3092\u767b\u9332\u89e3\u9664\u3059\u308b\u305f\u3081\u306e\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      // Label for SIHA Listener Registration Process 
      {
      "REGISTER_LISTENER_STEP", "\u30ea\u30b9\u30ca\u30fc\u306e\u767b\u9332"}
      ,
      // Label for Table heading in the status table 
      {
      "REGISTER_LISTENER_HEADER", "\u30ea\u30b9\u30ca\u30fc\u306e\u767b\u9332"}
      ,
      // Label for Table heading in the status table 
      {
      "REGISTER_LISTENER_MSG", "Oracle Restart\u3067\u30ea\u30b9\u30ca\u30fc\u3092\u767b\u9332\u3057\u3066\u3044\u307e\u3059"}
      ,
      // Header for confirmation for listener registration 
      {
      "REGISTER_CONFIRMATION_HEADER_LSNR", "\u78ba\u8a8d: \u30ea\u30b9\u30ca\u30fc\u306e\u767b\u9332"}
      ,
      // Label for confirmation message for listener registration 
      {
      "REGISTER_CONFIRMATION_MSG_LSNR", "Oracle Restart\u3067\u30ea\u30b9\u30ca\u30fc\u3092\u767b\u9332\u3057\u307e\u3059\u304b\u3002"}
      ,
      // Label for listener registration error 
      {
      "LISTENER_REGISTER_ERROR", "\u30ea\u30b9\u30ca\u30fc\u30fb\u30a8\u30e9\u30fc\u306e\u767b\u9332"}
      ,
      // label for whether the resource type is RAC global or not
      {
      "IS_GLOBAL", "\u30b0\u30ed\u30fc\u30d0\u30eb"}
      ,
      // label for 'Parameter Type' combobox, general tab of create resource type 
      {
      "PARAMETER_TYPE", "\u5c5e\u6027\u30bf\u30a4\u30d7"}
      ,
      // label for the text box to fill the value corresponding to the 
      // equivalent of server group size, general tab of create resource type
      {
      "SAME_AS_SG_SIZE", "\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u306e\u30b5\u30a4\u30ba\u306b\u8a2d\u5b9a\u3057\u307e\u3059"}
      ,
      // label for the text box to fill the value corresponding to the 
      // equivalent of cluster size, general tab of create resource type
      {
      "SAME_AS_CLUSTER_SIZE", "\u30af\u30e9\u30b9\u30bf\u306e\u30b5\u30a4\u30ba\u306b\u8a2d\u5b9a\u3057\u307e\u3059"}
      ,
      // label for Separator Tip 
      {
      "SEPARATOR_TIP", "\u8907\u6570\u306e\u5024\u3092\u5165\u529b\u3059\u308b\u306b\u306f\u3001\u30bb\u30d1\u30ec\u30fc\u30bf\u3068\u3057\u3066\u30ab\u30f3\u30de\u3092\u4f7f\u7528\u3057\u307e\u3059"}
      ,
      // label for server pool name as part of a string array 
      {
      "RUNNING_ON_SG", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb{0}\u3067\u5b9f\u884c"}
      ,
      // label for string indicating the entire cluster 
      {
      "RUNNING_ON_CLUSTER", "\u3059\u3079\u3066\u306e\u30b5\u30fc\u30d0\u30fc\u3067\u5b9f\u884c"}
      ,
      // label for buttons that route users to selection wizards 
      {
      "GO_BUTTON", "\u5b9f\u884c"}
      ,
      // message that indicates the online relocation capability 
      {
      "ONLINE_RELOCATE", "\u30aa\u30f3\u30e9\u30a4\u30f3\u307e\u305f\u306f\u90e8\u5206\u7684\u306b\u30aa\u30f3\u30e9\u30a4\u30f3\u72b6\u614b\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u307f\u304c\u518d\u914d\u7f6e\u3055\u308c\u307e\u3059"}
      ,
      // message to be displayed when user tries to use operation buttons with no resource selection 
      {
      "NO_SELECTION_MSG",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // message to be displayed when user tries to use operation buttons with no resource type selection 
      {
      "NO_SELECTION_RT_MSG",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u30011\u3064\u4ee5\u4e0a\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // message for error to be displayed in the wizard when multiple selection for View operation is attempted
      {
      "MULTIPLE_SELECTION_VIEW_ERROR",
          "\u8868\u793a\u64cd\u4f5c\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u307e\u305f\u306f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8907\u6570\u9078\u629e\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // message for error to be displayed in the wizard when multiple selection for edit operation is attempted
      {
      "MULTIPLE_SELECTION_EDIT_ERROR",
          "\u7de8\u96c6\u64cd\u4f5c\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u307e\u305f\u306f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8907\u6570\u9078\u629e\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // message for error to be displayed in the wizard when multiple selection for add resource operation is attempted
      {
      "MULTIPLE_SELECTION_ADD_ERROR",
          "\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0\u64cd\u4f5c\u3067\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u3092\u8907\u6570\u9078\u629e\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"}
      ,
      // summary text for resource status cardinality table 
      {
      "RES_STATUS_TABLE_SUMMARY",
          "\u3053\u306e\u8868\u306f\u3001\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u30fb\u30ec\u30d9\u30eb\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u793a\u3057\u3066\u3044\u307e\u3059"}
      ,
      // column header for simple status table for cardinality resource 
      {
      "RES_RUNNING_HOST_COLUMN_NAME", "\u30db\u30b9\u30c8/\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30A3ID\u3092\u5B9F\u884C\u3057\u3066\u3044\u307E\u3059"}
      ,
      // summary text for resource simple status tree table 
      {
      "RES_SIMPLE_STATUS_TREE_SUMMARY",
          "\u3053\u306e\u8868\u306F\u3001\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3\u30FB\u30EC\u30D9\u30EB\u306E\u30EA\u30BD\u30FC\u30B9\u30FB\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30B5\u30DE\u30EA\u30FC\u3092\u793A\u3057\u3066\u3044\u307E\u3059\u3002"}
      ,
      // Select Server Group Table All entry string 
      {
      "ALL_SERVER_GROUPS", "\u3059\u3079\u3066\u306e\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb"}
      ,
      // label that describe the list of server pools on which resource is running 
      {
      "RUNS_ON_SERVER_POOLS", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb{0}\u3067\u5b9f\u884c"}
      ,
      // string describing the entire cluster CLUSTERWARE
      {
      "ENTIRE_CLUSTER", "\u30af\u30e9\u30b9\u30bf\u5168\u4f53"}
      ,
      // Tooltip for local resource for resource table cardinality column 
      {
      "RES_TABLE_CARDINALITY_NA",
          "N/A* - \u30ab\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3\u306EN/A\u306F\u3001\u30AF\u30E9\u30B9\u30BF\u306E\u3059\u3079\u3066\u306E\u30CE\u30FC\u30C9\u3067\u5B9F\u884C\u3059\u308B\u30ED\u30FC\u30AB\u30EB\u30FB\u30EA\u30BD\u30FC\u30B9\u3092\u793A\u3057\u3066\u3044\u307E\u3059"}
      ,
      // Text displayed instead of cardinality for local resource 
      {
      "RES_DETAILS_CARDINALITY_NA", "\u30ed\u30fc\u30ab\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9\u306eN/A"}
      ,
      // description for Hard Start Dependency in Wizard 
      {
      "HARD_START_DEPENDENCY_DESC",
          "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u306b\u306f\u3001\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u30aa\u30f3\u30e9\u30a4\u30f3\u306b\u306a\u3063\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // description for Weak Start Dependency in Wizard 
      {
      "WEAK_START_DEPENDENCY_DESC",
          "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u524d\u306b\u3001\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u3088\u3046\u8a66\u307f\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3067\u304d\u306a\u304b\u3063\u305f\u5834\u5408\u3067\u3082\u3001\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306e\u8d77\u52d5\u306b\u5f71\u97ff\u306f\u3042\u308a\u307e\u305b\u3093\u3002"}
      ,
      // description for Pullup Start Dependency in Wizard 
      {
      "PULLUP_START_DEPENDENCY_DESC",
          "\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u524d\u306b\u3001\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u81ea\u52d5\u7684\u306b\u8d77\u52d5\u3057\u307e\u3059\u3002"}
      ,
      // description for Attraction Start Dependency in Wizard 
      {
      "ATTRACTION_START_DEPENDENCY_DESC",
          "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306f\u3001\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u30aa\u30f3\u30e9\u30a4\u30f3\u306b\u306a\u3063\u3066\u3044\u308b\u30b5\u30fc\u30d0\u30fc\u4e0a\u3067\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002"}
      ,
      // description for Dispersion Start dependency 
      {
      "DISPERSION_START_DEPENDENCY_DESC",
          "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306f\u3001\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u3068\u540c\u3058\u30b5\u30fc\u30d0\u30fc\u4e0a\u3067\u306f\u5b9f\u884c\u3055\u308c\u306a\u3044\u3088\u3046\u306b\u8a66\u307f\u307e\u3059\u3002"}
      ,
      // description for Exclusion Start Dependency
      {
      "EXCLUSION_START_DEPENDENCY_DESC",
          "\u30ea\u30bd\u30fc\u30b9\u306f\u3001\u4f9d\u5b58\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u3068\u540c\u3058\u5834\u6240\u306b\u306f\u914d\u7f6e\u3055\u308c\u307e\u305b\u3093\u3002"}
      ,
      // description for hard stop dependencies 
      {
      "HARD_STOP_DEPENDENCY_DESC",
          "\u3053\u308c\u3089\u306e\u30ea\u30bd\u30fc\u30b9\u306e1\u3064\u4ee5\u4e0a\u304c\u3001\u5b9f\u884c\u4e2d\u3001\u30aa\u30d5\u30e9\u30a4\u30f3\u3001\u307e\u305f\u306f\u4e0d\u660e\u72b6\u614b\u306b\u306a\u3063\u305f\u5834\u5408\u3001\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306f\u505c\u6b62\u3057\u307e\u3059\u3002"}
      ,
      // description for exclusion stop dependencies
      {
      "EXCLUSION_STOP_DEPENDENCY_DESC",
          "\u30ea\u30bd\u30fc\u30b9\u306f\u4f9d\u5b58\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u3068\u540c\u3058\u5834\u6240\u306b\u306f\u914d\u7f6e\u3055\u308c\u307e\u305b\u3093\u3002\u4f9d\u5b58\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u304c\u540c\u4e00\u30ce\u30fc\u30c9\u3067\u958b\u59cb\u3057\u305f\u5834\u5408\u3001\u30ea\u30bd\u30fc\u30b9\u306f\u505c\u6b62\u3057\u307e\u3059\u3002"}
      ,
      // text string for the pullup checkbox label 
      {
      "PULLUP_CHECKBOX_LABEL", "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306e\u30d7\u30eb\u30a2\u30c3\u30d7(\u8d77\u52d5)"}
      ,
      // introductory text for the hard start dependency feature
      {
      "HARD_START_DEPENDENCY_INTRO",
          "\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u8d77\u52d5\u3059\u308b\u524d\u306b\u5225\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u30aa\u30f3\u30e9\u30a4\u30f3\u306b\u306a\u3063\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u306f\u3001\u7279\u5b9a\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u5bfe\u3057\u3001\"\u5f37\u3044\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002\u305f\u3068\u3048\u3070\u3001\u30ea\u30bd\u30fc\u30b9A\u304c\u30ea\u30bd\u30fc\u30b9B\u306b\u5bfe\u3059\u308b\"\u5f37\u3044\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u8a72\u5f53\u3059\u308b\u3044\u305a\u308c\u304b\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u30aa\u30f3\u30e9\u30a4\u30f3\u3067\u3042\u308b\u3068\u304d\u306b\u8d77\u52d5\u3067\u304d\u307e\u3059\u3002"}
      ,
      // introductory text of wizard for weak start dependency property 
      {
      "WEAK_START_DEPENDENCY_INTRO",
          "\u30ea\u30bd\u30fc\u30b9A\u304c\u30ea\u30bd\u30fc\u30b9B\u306b\u5bfe\u3057\u3066\"\u5f31\u3044\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30ea\u30bd\u30fc\u30b9A\u3092\u8d77\u52d5\u3059\u308b\u969b\u306b\u30ea\u30bd\u30fc\u30b9B\u304c\u5b9f\u884c\u4e2d\u3067\u306a\u3051\u308c\u3070\u3001\u307e\u305a\u30ea\u30bd\u30fc\u30b9B\u306e\u8d77\u52d5\u304c\u8a66\u884c\u3055\u308c\u307e\u3059\u3002\u30ea\u30bd\u30fc\u30b9B\u306e\u8d77\u52d5\u304c\u6210\u529f\u3059\u308b\u304b\u3069\u3046\u304b\u306f\u3001\u30ea\u30bd\u30fc\u30b9A\u306b\u5bfe\u3059\u308b\u8d77\u52d5\u8a66\u884c\u306e\u7d50\u679c\u306b\u306f\u5f71\u97ff\u3055\u308c\u307e\u305b\u3093\u3002\u30ea\u30bd\u30fc\u30b9B\u304c\u8d77\u52d5\u3055\u308c\u308b\u307e\u3067\u30ea\u30bd\u30fc\u30b9A\u306b\u81ea\u8eab\u306e\u8d77\u52d5\u3092\u5f85\u6a5f\u3055\u305b\u308b\u304b\u3001\u305d\u308c\u3068\u3082\u540c\u6642\u306b\u30ea\u30bd\u30fc\u30b9A\u3082\u8d77\u52d5\u3059\u308b\u304b\u3069\u3046\u304b\u306f\u3001\u4e8b\u524d\u306b\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002\u306a\u304a\u3001\u4f9d\u5b58\u6027\u3092\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u5bfe\u3057\u3066\u8a2d\u5b9a\u3057\u305f\u5834\u5408\u306f\u3001\"\u305d\u306e\u30bf\u30a4\u30d7\u306b\u8a72\u5f53\u3059\u308b\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\"\u304c\u9069\u7528\u5bfe\u8c61\u3068\u306a\u308a\u307e\u3059\u3002"}
      ,
      // text for the instructional text for the resource pullup dependency feature 
      {
      "PULLUP_START_DEPENDENCY_INTRO",
          "\u30ea\u30bd\u30fc\u30b9B\u3092\u8d77\u52d5\u3059\u308b\u969b\u306b\u30ea\u30bd\u30fc\u30b9A\u304c\u81ea\u52d5\u7684\u306b\u8d77\u52d5\u3055\u308c\u308b\u3088\u3046\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u306f\u3001\"\u30d7\u30eb\u30a2\u30c3\u30d7\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u3053\u306e\u4f9d\u5b58\u6027\u306f\u3001\u30ea\u30bd\u30fc\u30b9A\u304c\u5b9f\u884c\u4e2d\u3067\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u6a5f\u80fd\u3057\u307e\u3059\u3002\"\u5f37\u3044\u505c\u6b62\"\u4f9d\u5b58\u6027\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u5fc5\u305a\u30d7\u30eb\u30a2\u30c3\u30d7\u4f9d\u5b58\u6027\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u308c\u306b\u3088\u308a\u3001\u305f\u3068\u3048\u3070\u30ea\u30bd\u30fc\u30b9A\u304c\u30ea\u30bd\u30fc\u30b9B\u306b\u4f9d\u5b58\u3057\u3066\u3044\u308b\u72b6\u6cc1\u3067\u3001\u30ea\u30bd\u30fc\u30b9B\u306b\u969c\u5bb3\u304c\u8d77\u304d\u3001\u305d\u306e\u5f8c\u56de\u5fa9\u3057\u305f\u5834\u5408\u3001\u30ea\u30bd\u30fc\u30b9A\u3082\u518d\u5ea6\u30d7\u30eb\u30a2\u30c3\u30d7\u3055\u308c\u308b\u3088\u3046\u306b\u306a\u308a\u307e\u3059\u3002\u306a\u304a\u3001\u4f9d\u5b58\u6027\u3092\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u5bfe\u3057\u3066\u8a2d\u5b9a\u3057\u305f\u5834\u5408\u306f\u3001\"\u305d\u306e\u30bf\u30a4\u30d7\u306b\u8a72\u5f53\u3059\u308b\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\"\u304c\u9069\u7528\u5bfe\u8c61\u3068\u306a\u308a\u307e\u3059\u3002"}
      ,
      // text for the instructional text for the resource attraction dependency feature 
      {
      "ATTRACTION_START_DEPENDENCY_INTRO",
          "\u30ea\u30bd\u30fc\u30b9A\u304c\u30ea\u30bd\u30fc\u30b9B\u306b\u5bfe\u3057\u3066\"\u96c6\u4e2d\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u3001\u30ea\u30bd\u30fc\u30b9A\u3092\u306a\u308b\u3079\u304f\u30ea\u30bd\u30fc\u30b9B\u306e\u30db\u30b9\u30c6\u30a3\u30f3\u30b0\u30fb\u30b5\u30fc\u30d0\u30fc\u3078\u3068\u914d\u7f6e\u3057\u307e\u3059\u3002\u3064\u307e\u308a\u3001\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u306f\u3067\u304d\u308b\u304b\u304e\u308a\u3001\u4f9d\u5b58\u5148\u306e\u30ea\u30bd\u30fc\u30b9\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u30b5\u30fc\u30d0\u30fc\u4e0a\u3067\u5b9f\u884c\u3055\u308c\u307e\u3059\u3002Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306f\u3001\u7279\u5b9a\u306e\u30ea\u30bd\u30fc\u30b9\u306b\u5bfe\u3057\u3066\"\u96c6\u4e2d\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u6301\u3064\u30ea\u30bd\u30fc\u30b9\u304c\u6700\u3082\u591a\u3044\u30b5\u30fc\u30d0\u30fc\u306b\u4f9d\u5b58\u578b\u30ea\u30bd\u30fc\u30b9\u3092\u914d\u7f6e\u3057\u307e\u3059\u3002\u306a\u304a\u3001\u4f9d\u5b58\u6027\u3092\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u5bfe\u3057\u3066\u8a2d\u5b9a\u3057\u305f\u5834\u5408\u306f\u3001\"\u305d\u306e\u30bf\u30a4\u30d7\u306b\u8a72\u5f53\u3059\u308b\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\"\u304c\u9069\u7528\u5bfe\u8c61\u3068\u306a\u308a\u307e\u3059\u3002"}
      ,
      // text for the instructional text for the resource dispersion dependency feature 
      {
      "DISPERSION_START_DEPENDENCY_INTRO",
          "\u30ea\u30bd\u30fc\u30b9A\u3092\u8d77\u52d5\u3059\u308b\u969b\u3001\u307e\u305a\u306f\u30ea\u30bd\u30fc\u30b9B\u304c\u914d\u7f6e\u3055\u308c\u3066\u3044\u308b\u5834\u6240\u3068\u306f\u7570\u306a\u308b\u30b5\u30fc\u30d0\u30fc\u3067\u306e\u5b9f\u884c\u3092\u8a66\u884c\u3057\u3001\u4ed6\u306e\u30b5\u30fc\u30d0\u30fc\u304c\u306a\u3044\u5834\u5408\u306b\u306f\u30ea\u30bd\u30fc\u30b9B\u3068\u540c\u3058\u5834\u6240\u306b\u914d\u7f6e\u3059\u308b\u3088\u3046\u69cb\u6210\u3059\u308b\u5834\u5408\u306f\u3001\"\u5206\u6563\u8d77\u52d5\"\u4f9d\u5b58\u6027\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u30ea\u30bd\u30fc\u30b9\u9593\u306e\"\u5206\u6563\u8d77\u52d5\"\u4f9d\u5b58\u6027\u306f\u3001\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3068\u306f\u7570\u306a\u308a\u307e\u3059\u3002\u306a\u305c\u306a\u3089\u30012\u3064\u306e\u30ea\u30bd\u30fc\u30b9\u306f\u6700\u7d42\u7684\u306b\u306f\u540c\u3058\u30b5\u30fc\u30d0\u30fc\u3067\u5b9f\u884c\u3055\u308c\u308b\u53ef\u80fd\u6027\u304c\u3042\u308b\u304b\u3089\u3067\u3059\u3002\u306a\u304a\u3001\u4f9d\u5b58\u6027\u3092\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306b\u5bfe\u3057\u3066\u8a2d\u5b9a\u3057\u305f\u5834\u5408\u306f\u3001\"\u305d\u306e\u30bf\u30a4\u30d7\u306b\u8a72\u5f53\u3059\u308b\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\"\u304c\u9069\u7528\u5bfe\u8c61\u3068\u306a\u308a\u307e\u3059\u3002"}
      ,
      // text for the instructional text for the resource exclusion dependency feature 
      {
      "EXCLUSION_START_DEPENDENCY_INTRO",
          "\u9664\u5916\u8D77\u52D5\u4F9D\u5B58\u6027\u3067\u306F\u3001\u57FA\u6E96\u5074\u30EA\u30BD\u30FC\u30B9\u306F\u5FC5\u305A\u5F93\u5C5E\u5074\u30EA\u30BD\u30FC\u30B9\u3068\u306F\u5225\u306E\u5834\u6240\u306B\u914D\u7F6E\u3055\u308C\u307E\u3059\u3002\u4F9D\u5B58\u95A2\u4FC2\u304C\u30EA\u30BD\u30FC\u30B9\u3067\u306F\u306A\u304F\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3057\u3066\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u306F\u3001\"\u305D\u306E\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306B\u8A72\u5F53\u3059\u308B\u3059\u3079\u3066\u306E\u30EA\u30BD\u30FC\u30B9\"\u304C\u3053\u306E\u65B9\u6CD5\u3067\u8D77\u52D5\u3055\u308C\u307E\u3059\u3002"}
      ,
      // text for the instructional text for the resource hard stop dependency 
      {
      "HARD_STOP_DEPENDENCY_INTRO",
          "\u30ea\u30bd\u30fc\u30b9A\u304c\u30ea\u30bd\u30fc\u30b9B\u306b\u5BFE\u3057\u3066\"\u5F37\u3044\u505C\u6B62\"\u4F9D\u5B58\u6027\u3092\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u30EA\u30BD\u30FC\u30B9A\u306F\u3001B\u306E\u72B6\u614B\u304C\u5B9F\u884C\u4E2D\u3001\u30AA\u30D5\u30E9\u30A4\u30F3\u3001\u307E\u305F\u306F\u4E0D\u660E\u306E\u3044\u305A\u308C\u304B\u306B\u5909\u308F\u3063\u305F\u3068\u304D\u306B\u505C\u6B62\u3055\u308C\u307E\u3059\u3002\"\u5F37\u3044\u505C\u6B62\"\u4F9D\u5B58\u6027\u304C\u8A2D\u5B9A\u3055\u308C\u305F\u30EA\u30BD\u30FC\u30B9\u306B\u306F\u3001\"\u5F37\u3044\u8D77\u52D5\"\u4F9D\u5B58\u6027\u3082\u8A2D\u5B9A\u3059\u308B\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002\u306A\u304A\u3001\u4F9D\u5B58\u6027\u3092\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3057\u3066\u8A2D\u5B9A\u3057\u305F\u5834\u5408\u306F\u3001\"\u305D\u306E\u30BF\u30A4\u30D7\u306B\u8A72\u5F53\u3059\u308B\u3059\u3079\u3066\u306E\u30EA\u30BD\u30FC\u30B9\"\u304C\u9069\u7528\u5BFE\u8C61\u3068\u306A\u308A\u307E\u3059\u3002"}
      ,
      // text for the instructional text for the resource exclusion stop dependency 
      {
      "EXCLUSION_STOP_DEPENDENCY_INTRO",
          "\u9664\u5916\u505C\u6B62\u4F9D\u5B58\u6027\u3067\u306F\u3001\u57FA\u6E96\u5074\u30EA\u30BD\u30FC\u30B9\u306F\u5FC5\u305A\u5F93\u5C5E\u5074\u30EA\u30BD\u30FC\u30B9\u3068\u306F\u5225\u306E\u5834\u6240\u306B\u914D\u7F6E\u3055\u308C\u307E\u3059\u3002\u5F93\u5C5E\u5074\u30EA\u30BD\u30FC\u30B9\u304C\u540C\u3058\u30CE\u30FC\u30C9\u3067\u8D77\u52D5\u3055\u308C\u305F\u5834\u5408\u3001\u57FA\u6E96\u5074\u30EA\u30BD\u30FC\u30B9\u306F\u505C\u6B62\u3057\u307E\u3059\u3002\u4F9D\u5B58\u95A2\u4FC2\u304C\u30EA\u30BD\u30FC\u30B9\u3067\u306F\u306A\u304F\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3057\u3066\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u306F\u3001\"\u305D\u306E\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306B\u8A72\u5F53\u3059\u308B\u3059\u3079\u3066\u306E\u30EA\u30BD\u30FC\u30B9\"\u304C\u3053\u306E\u65B9\u6CD5\u3067\u505C\u6B62\u3055\u308C\u307E\u3059\u3002"}
      ,
      // descriptive text for add dependency wizard 
      {
      "SELECT_DEPENDENT_RESOURCETYPE", "\u4f9d\u5b58\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u9078\u629e"}
      ,
      // text for Select Dependent Resources label of the add dependency wizard 
      {
      "SELECT_DEPENDENT_RESOURCE", "\u4f9d\u5b58\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u9078\u629e"}
      ,
      // tooltip for string saying cardinality is analogous to server group size 
      {
      "EQUAL_TO_SG_SIZE", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30b0\u30eb\u30fc\u30d7\u30fb\u30b5\u30a4\u30ba\u3068\u7b49\u3057\u3044"}
      ,
      // label for time unit 
      {
      "SECONDS", "\u79d2"}
      ,
      // label for time unit 
      {
      "MINUTES", "\u5206"}
      ,
      // label for time unit 
      {
      "HOURS", "\u6642"}
      ,
      // label for time unit 
      {
      "DAYS", "\u65e5"}
      ,
      // label for time unit 
      {
      "WEEKS", "\u9031"}
      ,
      // Label for failure msg when a particular resource is not found in the cluster 
      {
      "SELECT_RESOURCE_NOT_FOUND",
          "\u30EA\u30BD\u30FC\u30B9{0}\u306FOracle\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u3067\u767B\u9332\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u518D\u5EA6\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044"}
      ,
      // Label for failure msg when a particular resource type is not found in the cluster 
      {
      "SELECT_RESOURCE_TYPE_NOT_FOUND",
          "\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7{0}\u306FOracle\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306B\u767B\u9332\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u518D\u5EA6\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044"}
      ,
      // label for server pools 
      {
      "SERVER_POOLS", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB"}
      ,
      // label for view button 
      {
      "VIEW", "\u8868\u793a"}
      ,
      // label for button that routes users to view action program 
      {
      "VIEW_ACTION_SCRIPT", "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u8868\u793a"}
      ,
      // User Defined Properties : Introductory text for view Resource Page 
      {
      "UDP_RES_INTRO", "\u3053\u306e\u30BB\u30AF\u30B7\u30E7\u30F3\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u5C5E\u6027\u306E\u5B9A\u7FA9\u306B\u5229\u7528\u3067\u304D\u307E\u3059\u3002\u5404\u5C5E\u6027\u3068\u305D\u308C\u3089\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306F\u3001\u5BFE\u5FDC\u3059\u308B\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u304B\u3089\u53D6\u5F97\u3055\u308C\u307E\u3059\u3002"}
      ,
      // User Defined Properties : Introductory text for View Resource Type Page 
      {
      "UDP_RT_INTRO",
          "\u3053\u306E\u30BB\u30AF\u30B7\u30E7\u30F3\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u5C5E\u6027\u306E\u5B9A\u7FA9\u306B\u5229\u7528\u3067\u304D\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u5C5E\u6027\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u969B\u3001\u3053\u306E\u30BF\u30A4\u30D7\u306E\u3059\u3079\u3066\u306E\u30EA\u30BD\u30FC\u30B9\u306B\u7D99\u627F\u3055\u308C\u307E\u3059"}
      ,
      // User Defined Properties : Label for the name column 
      {
      "UDP_NAME_DESC", "\u540D\u524D\u306B\u7A7A\u767D\u3092\u542B\u3081\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002\u307E\u305F\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3057\u307E\u3059"}
      ,
      // User Defined Properties : Label for the type column 
      {
      "UDP_TYPE_DESC", "\u5C5E\u6027\u30BF\u30A4\u30D7"}
      ,
      // User Defined Properties : Tooltip for required column 
      {
      "UDP_REQUIRED_DESC",
          "\u5FC5\u9808\u30D5\u30E9\u30B0\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u30E6\u30FC\u30B6\u30FC\u306F\u3053\u306E\u30BF\u30A4\u30D7\u306E\u30EA\u30BD\u30FC\u30B9\u304C\u4F5C\u6210\u3055\u308C\u308B\u969B\u306B\u305D\u306E\u5C5E\u6027\u306E\u5024\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"}
      ,
      // User Defined Properties : Tooltip for default value column 
      {
      "UDP_DEFAULT_VALUE_DESC",
          "\u3053\u306E\u30BF\u30A4\u30D7\u306E\u30EA\u30BD\u30FC\u30B9\u306F\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3092\u7D99\u627F\u3057\u307E\u3059\u3002\u30EA\u30BD\u30FC\u30B9\u306E\u4F5C\u6210\u6642\u306B\u30E6\u30FC\u30B6\u30FC\u304C\u5024\u3092\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3059\u308B\u3053\u3068\u306F\u53EF\u80FD\u3067\u3059\u3002"}
      ,
      // User Defined Properties : Tooltip for Read-Only column 
      {
      "UDP_READONLY_DESC",
          "\u8AAD\u53D6\u308A\u5C02\u7528\u30D5\u30E9\u30B0\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u30E6\u30FC\u30B6\u30FC\u306F\u3053\u306E\u30BF\u30A4\u30D7\u306E\u30EA\u30BD\u30FC\u30B9\u304C\u4F5C\u6210\u3055\u308C\u308B\u969B\u306B\u5404\u5C5E\u6027\u306E\u5024\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u304C\u3067\u304D\u307E\u3059\u304C\u3001\u5024\u3092\u5F8C\u3067\u4FEE\u6B63\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"}
      ,
      // User Defined Properties : Default Value Tip 
      {
      "UDP_DEFAULT_TIP",
          "* \u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u5FC5\u9808\u30D5\u30E9\u30B0\u306F\u7121\u8996\u3055\u308C\u307E\u3059\u3002"}
      ,
      // User Defined Properties : Default Value Tip 
      {
      "UDP_DEFAULT_TIP2",
          "* \u5FC5\u9808\u30D5\u30E9\u30B0\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306F\u7121\u8996\u3055\u308C\u307E\u3059\u3002"}
      ,
      // User Defined Properties : Tip message 
      {
      "UDP_TABLE_DESC",
          "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u5C5E\u6027\u3092\u8FFD\u52A0\u304A\u3088\u3073\u7DE8\u96C6\u3059\u308B\u8868"}
      ,
      // Empty Table Message 
      {
      "UDP_EMPTY_TABLE_DESC",
          "\u69CB\u6210\u3055\u308C\u3066\u3044\u308B\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u5C5E\u6027\u306F\u3042\u308A\u307E\u305B\u3093"}
      ,
      // UD Property Column name "Name" 
      {
      "UDP_NAME", "\u540D\u524D"}
      ,
      // UD Property Column name "Type" 
      {
      "UDP_TYPE", "\u30BF\u30A4\u30D7"}
      ,
      // UD Property Column name "Default Value" 
      {
      "UDP_DEFAULT_VALUE", "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024"}
      ,
      // UD Property Column name "Default Value*" 
      {
      "UDP_DEFAULT_VALUE_WITH_STAR", "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024*"}
      ,
      // UD Property Column name "Value" 
      {
      "UDP_VALUE", "\u5024"}
      ,
      // UD Property Column name "Required" 
      {
      "UDP_REQUIRED", "\u5FC5\u9808"}
      ,
      // UD Property Column name "Read-Only" 
      {
      "UDP_READONLY", "\u8AAD\u53D6\u308A\u5C02\u7528"}
      ,
      // Type field when adding a user defined attribute, value to be used when integer is chosen 
      {
      "UDP_TYPE_NUMBER", "\u756A\u53F7"}
      ,
      // Type field for adding a user defined attribute for multilines of text 
      {
      "UDP_TYPE_TEXT", "\u30C6\u30AD\u30B9\u30C8"}
      ,
      // Title of the wizard for adding a user defined attribute for resource/resource type
      {
      "UDP_ADD_NEW_PARAM", "\u65B0\u898F\u5C5E\u6027\u306E\u8FFD\u52A0"}
      ,
      // wizard desc for user defined attributes section of view resource main page 
      {
      "UDP_VIEW_RES_INTRO", "\u3053\u306E\u30BB\u30AF\u30B7\u30E7\u30F3\u306B\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u5C5E\u6027\u304C\u30EA\u30B9\u30C8\u3055\u308C\u307E\u3059\u3002"}
      ,
      // label for column to display overridden and required attributes for Add Per X Values dialog
      {
      "PERX_PARAM_NAMES", "\u4E0A\u66F8\u304D\u3055\u308C\u305F\u5C5E\u6027\u540D"}
      ,
      // help text for the degree of resource instance attribute values 
      {
      "DEGREE_PERX_HELP",
          "\u7a0b\u5ea6\u306e\u6307\u5b9a\u306f\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u3059\u3002\u7a0b\u5ea6\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5c5e\u6027\u5024\u306f\u6307\u5b9a\u3055\u308c\u305f\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u306e\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u9069\u7528\u3055\u308c\u307e\u3059\u3002"}
      ,
      // Window Title of Add Resource PerX Dialog 
      {
      "ADD_PERX", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024\u306E\u8FFD\u52A0"}
      ,
      // Window Title of Edit Resource PerX Dialog 
      {
      "EDIT_PERX", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024\u306E\u7DE8\u96C6"}
      ,
      // Introductory text for Add Resource PerX Dialog 
      {
      "PERX_TABLE_INTRO",
          "\u30EA\u30BD\u30FC\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5c5e\u6027\u5024\u306e\u8ffd\u52a0/\u7de8\u96c6\u306f\u6b21\u306e\u8868\u3092\u4f7f\u7528\u3057\u3066\u884c\u3044\u307e\u3059\u3002\u300c\u5c5e\u6027\u300d\u30bb\u30af\u30b7\u30e7\u30f3\u3067\u30ea\u30bd\u30fc\u30b9\u306b\u5bfe\u3057\u3066\u6307\u5b9a\u3055\u308c\u305f\u5c5e\u6027\u5024\u306f\u3001\u305d\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002\u305f\u3060\u3057\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3054\u3068\u306b\u30ea\u30bd\u30fc\u30b9\u5c5e\u6027\u5024\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002"}
      ,
      // header of the section for PerX values in the view Resource page 
      {
      "PERX_TABLE_HEADER", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024"}
      ,
      // label heading for the text field for adding/editing PerX values in the table  
      {
      "ADD_PERX_FOR", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024\u306E\u8FFD\u52A0\u5BFE\u8C61"}
      ,
      // label for the property name field for adding/editing PerX values 
      {
      "PERX_PARAMETER_NAME", "\u5C5E\u6027\u540D"}
      ,
      // label for the radio button to specify server name/cardinality ID 
      {
      "SERVER_NAME_CARDINALITYID", "\u30B5\u30FC\u30D0\u30FC\u540D/\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3ID"}
      ,
      // label for sub-text entry field for specifying server name for add and edit PerX 
      {
      "SERVER_NAME", "\u30B5\u30FC\u30D0\u30FC\u540D"}
      ,
      // paragraph for introducing the Add/Edit PerX values feature 
      {
      "ADD_EDIT_PERX_INTRO",
          "\u6b21\u306e\u5c5e\u6027\u5024\u306f\u3001\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3ID\u304b\u30b5\u30fc\u30d0\u30fc\u540d\u306e\u3044\u305a\u308c\u304b\u306b\u3088\u3063\u3066\u6307\u5b9a\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3067\u304d\u307e\u3059\u3002\u30ab\u30c3\u30b3\u5185\u306e\u5024\u304c\u30ea\u30bd\u30fc\u30b9\u306e\u5c5e\u6027\u5024\u3067\u3059\u3002\u3053\u308c\u3089\u306e\u5024\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u56fa\u6709\u306e\u5024\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u3067\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3067\u304d\u307e\u3059\u3002"}
      ,
      // title of the wizard for viewing PerX values for a resource 
      {
      "VIEW_PERX_HEADER", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024\u306E\u8868\u793A"}
      ,
      // instructional text for the dialog for viewing perx values 
      {
      "VIEW_PERX_TABLE_INTRO", "\u6B21\u306E\u8868\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024\u306E\u4E00\u89A7\u3067\u3059\u3002"}
      ,
      // header for the section in view resource page for PerX for 
      // user defined properties 
      {
      "UD_PERX_HEADER", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u5C5E\u6027\u306E\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024"}
      ,
      // text for label for Display the values by ID for a given property 
      {
      "BY_ID", "ID\u5225"}
      ,
      // text for label for display the values by server name for a given property 
      {
      "BY_SERVER_NAME", "\u30B5\u30FC\u30D0\u30FC\u540D\u5225"}
      ,
      // text for label for display the values by server for a given property 
      {
      "BY_SERVER", "\u30B5\u30FC\u30D0\u30FC\u5225"}
      ,
      // string for name label for server names and ID combo 
      {
      "NAME", "\u540D\u524D"}
      ,
      // title for Add Application VIP Wizard 
      {
      "ADD_APPLICATION_VIP", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3VIP\u306E\u8FFD\u52A0"}
      ,
      // title for Add Application VIP Resource Wizard 
      {
      "ADD_VIP_RESOURCE", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3VIP\u30EA\u30BD\u30FC\u30B9\u306E\u8FFD\u52A0"}
      ,
      // Label for checkbox that lets the user start the 
      // dependent resource after creation 
      {
      "START_AFTER_CREATION", "\u4F5C\u6210\u5F8C\u306B\u30EA\u30BD\u30FC\u30B9\u3092\u958B\u59CB"}
      ,
      // Text to prompt users to continue with add operation 
      {
      "ADD_RES_CONFIRMATION", "\u30EA\u30BD\u30FC\u30B9\u8FFD\u52A0\u64CD\u4f5c\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002"}
      ,
      // Label for confirmation header for generic add 
      {
      "ADD_RES_CONFIRMATION_HDR", "\u78BA\u8A8D: \u30EA\u30BD\u30FC\u30B9\u306E\u8FFD\u52A0"}
      ,
      // Text to prompt users to continue with add application VIP resource operation
      {
      "ADD_AVIP_RES_CONFIRMATION",
          "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u4eee\u60f3\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u30fb\u30d7\u30ed\u30c8\u30b3\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30b9\u30fc\u30d1\u30fc\u30fb\u30e6\u30fc\u30b6\u30fc\u6a29\u9650\u304c\u5fc5\u8981\u3067\u3059\u3002\u5341\u5206\u306a\u6a29\u9650\u304c\u306a\u3044\u5834\u5408\u306f\u3001\u6b21\u306e\u8cc7\u683c\u8a3c\u660e\u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3VIP\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0\u64cd\u4f5c\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002"}
      ,
      // Label for confirmation header for VIP add 
      {
      "ADD_AVIP_RES_CONFIRMATION_HDR", "\u78BA\u8A8D: VIP\u30EA\u30BD\u30FC\u30B9\u306E\u8FFD\u52A0"}
      ,
      // Label for confirmation message on edit resource 
      {
      "EDIT_RES_CONFIRMATION", "\u3053\u306E\u30EA\u30BD\u30FC\u30B9\u3092\u7DE8\u96C6\u3057\u307E\u3059\u304B\u3002"}
      ,
      // Label for confirmation header for the message on edit resource 
      {
      "EDIT_RES_CONFIRMATION_HDR", "\u78BA\u8A8D: \u30EA\u30BD\u30FC\u30B9\u306E\u7DE8\u96C6"}
      ,
      // Text to prompt users to continue with add resource type operation 
      {
      "ADD_RT_CONFIRMATION", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306E\u8FFD\u52A0\u64CD\u4f5c\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002"}
      ,
      // Label for confirmation header for the message on add resource type 
      {
      "ADD_RT_CONFIRMATION_HDR", "\u78BA\u8A8D: \u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306E\u8FFD\u52A0"}
      ,
      // Label for confirmation message on edit resource type 
      {
      "EDIT_RT_CONFIRMATION", "\u3053\u306E\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u3092\u7DE8\u96C6\u3057\u307E\u3059\u304B\u3002"}
      ,
      // Label for confirmation header for the message on edit resource type 
      {
      "EDIT_RT_CONFIRMATION_HDR", "\u78BA\u8A8D: \u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306E\u7DE8\u96C6"}
      ,
      // Header text for host credentials scenario 
      {
      "SPECIFY_HOST_CREDENTIALS", "\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E\u306E\u6307\u5B9A"}
      ,
      // Header text for filename selection scenario 
      {
      "FILENAME_SELECTION", "\u30D5\u30A1\u30A4\u30EB\u540D\u9078\u629E"}
      ,
      // introduction for Specifying Host Credentials Dialog 
      {
      "SPECIFY_HOST_CREDENTIALS_INTRO",
          "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u307e\u305f\u306f\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u540d\u306e\u9078\u629e\u5143\u306e\u30db\u30b9\u30c8\u306e\u8cc7\u683c\u8a3c\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u9078\u629e\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u540c\u3058\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30d1\u30b9\u306e\u4e0b\u306b\u3042\u308b\u30af\u30e9\u30b9\u30bf\u306e\u3059\u3079\u3066\u306e\u30ce\u30fc\u30c9\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3059"}
      ,
      // label for Specifying Filepath 
      {
      "SPECIFY_FILEPATH", "\u30d5\u30a1\u30a4\u30eb\u30fb\u30d1\u30b9\u306e\u6307\u5b9a"}
      ,
      // check box label for browsing for file using a file browser 
      {
      "SELECT_USING_FILE_BROWSER", "\u30d5\u30a1\u30a4\u30eb\u30fb\u30d6\u30e9\u30a6\u30b6\u3092\u4f7f\u7528\u3057\u305f\u9078\u629e"}
      ,
      // string that is provided in the operation status dialog to indicate submission of request. 
      {
      "SUBMIT_MSG", "\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u9001\u308b"}
      ,
      // message displayed when no changes were made to the resource type 
      {
      "NO_CHANGES_MADE_MSG",
          "\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306f\u5909\u66f4\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5909\u66f4\u3092\u884c\u308f\u306a\u3044\u5834\u5408\u3001\u300c\u53d6\u6d88\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
      ,
      // label for group of text fields that specify an IP address 
      {
      "IP_ADDRESS", "\u30A4\u30F3\u30BF\u30FC\u30CD\u30C3\u30C8\u30FB\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30A2\u30C9\u30EC\u30B9"}
      ,
      // header for network number tip 
      {
      "NETWORK_NUMBER", "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u756A\u53F7"}
      ,
      // tab heading of App VIP Page for the resources that depend on a resource 
      {
      "RESOURCES_THAT_DEPEND_ON", "''{0}''\u306B\u4F9D\u5B58\u3059\u308B\u30EA\u30BD\u30FC\u30B9"}
      ,
      // tab heading of App VIP Page for start dependencies 
      {
      "START_DEPENDENCIES_FOR", "''{0}''\u306E\u958B\u59CB\u306E\u4F9D\u5B58\u6027"}
      ,
      // tab heading of App VIP Page for stop dependencies 
      {
      "STOP_DEPENDENCIES_FOR", "''{0}''\u306E\u505c\u6B62\u306E\u4F9D\u5B58\u6027"}
      ,
      // button for viewing complete configuration details in the App VIP wizard 
      {
      "VIEW_COMPLETE_DETAILS_FOR", "''{0}''\u306E\u5B8C\u5168\u306A\u69CB\u6210\u8A73\u7D30\u306E\u8868\u793A"}
      ,
      // introductory msg for add application vip wizard 
      {
      "ADD_APPLICATION_VIP_INTRO_MSG",
          "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u4eee\u60f3IP\u30ea\u30bd\u30fc\u30b9\u3092\u4f7f\u7528\u3059\u308b\u3068\u3001\u5b9f\u969b\u306b\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u7269\u7406\u30ce\u30fc\u30c9\u3068\u306f\u95a2\u4fc2\u306a\u304f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(\u30ea\u30bd\u30fc\u30b9)\u306b\u63a5\u7d9a\u3067\u304d\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3VIP\u30ea\u30bd\u30fc\u30b9\u306b\u4f9d\u5b58\u3055\u305b\u308b\u3053\u3068\u306b\u3088\u308a\u3001\u969c\u5bb3\u306e\u767a\u751f\u6642\u306b\u306f\u3053\u308c\u30892\u3064\u304c\u7d71\u5408\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3068\u3057\u3066\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u3055\u308c\u308b\u305f\u3081\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u505c\u6b62\u6642\u9593\u304c\u6700\u5c0f\u9650\u306b\u6291\u3048\u3089\u308c\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3VIP\u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3059\u308b\u306b\u306f\u3001\u30af\u30e9\u30b9\u30bf\u30fb\u30ce\u30fc\u30c9\u306e\u30d1\u30d6\u30ea\u30c3\u30afIP\u30a2\u30c9\u30ec\u30b9\u3068\u540c\u3058\u30b5\u30d6\u30cd\u30c3\u30c8\u4e0a\u306b\u3042\u308bIP\u30a2\u30c9\u30ec\u30b9\u304c\u5fc5\u8981\u3067\u3059\u3002\u3053\u306eIP\u30a2\u30c9\u30ec\u30b9\u306f\u3001\u30c9\u30e1\u30a4\u30f3\u540d\u30b5\u30fc\u30d3\u30b9\u5185\u306e\u540d\u524d\u304c\u5272\u308a\u5f53\u3066\u3089\u308c\u3066\u3044\u308b\u304c\u4f7f\u7528\u3055\u308c\u3066\u304a\u3089\u305a\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u3067ping\u3067\u304d\u306a\u3044\u30a2\u30c9\u30ec\u30b9\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"}
      ,
      // Tooltip for network number field in application VIP Wizard 
      {
      "NETWORK_NUMBER_TIP",
          "\u3053\u306EVIP\u306E\u30D9\u30FC\u30B9\u3068\u306A\u3063\u3066\u3044\u308B\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30EA\u30BD\u30FC\u30B9\u306E\u6570\u3092\u793A\u3057\u307E\u3059"}
      ,
      // Label for Number of Resources 
      {
      "RESOURCE_COUNT", "\u30EA\u30BD\u30FC\u30B9"}
      ,
      // Label for hint for number of resources 
      {
      "RESOURCE_COUNT_TIP", "(Oracle\u30EA\u30BD\u30FC\u30B9\u3092\u542B\u3080)"}
      ,
      // Tooltip for VIP Resource name in Dependency Wizard 
      {
      "VIP_RES_NAME_TIP", "VIP\u30EA\u30BD\u30FC\u30B9\u306E\u540D\u524D"}
      ,
      // Tooltip for VIP Resource IP in dependency Wizard 
      {
      "VIP_RES_IP_TIP", "DNS\u7BA1\u7406\u8005\u304B\u3089IP\u30A2\u30C9\u30EC\u30B9\u304C\u53D6\u5F97\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"}
      ,
      // label for application resource title in App VIP Wizard Create Resource page and View Resource page. 
      {
      "DEPENDENCIES_FOR_RES", "\u30EA\u30BD\u30FC\u30b9''{0}''\u306B\u306F\u4F9D\u5B58\u6027\u304C\u3042\u308A\u307E\u3059"}
      ,
      // text to use for display hard start dependency. 
      {
      "START_HARD", "\u958B\u59CB-\u5F37"}
      ,
      // text to use to display weak start dependency 
      {
      "START_WEAK", "\u958B\u59CB-\u5F31"}
      ,
      // text to use to display attraction dependency 
      {
      "START_ATTRACTION", "\u958B\u59CB-\u96C6\u4E2D"}
      ,
      // text to use to display exclusion dependency 
      {
      "START_EXCLUSION", "\u958B\u59CB-\u9664\u5916"}
      ,
      // text to use to display dispersion dependency. 
      {
      "START_DISPERSION", "\u958B\u59CB-\u5206\u6563"}
      ,
      // text to use to display pullup dependency. 
      {
      "START_PULLUP", "\u958B\u59CB-\u30D7\u30EB\u30A2\u30C3\u30D7"}
      ,
      // text to use to display hard stop dependency. 
      {
      "STOP_HARD", "\u505C\u6B62-\u5F37"}
      ,
      // text to use to display pullup start dependency with the always modifier. 
      {
      "START_PULLUP:ALWAYS", "\u958B\u59CB-\u30D7\u30EB\u30A2\u30C3\u30D7: \u5E38\u306B"}
      ,
      // text to use to display dispersion start dependency with the active modifier. 
      {
      "START_DISPERSION:ACTIVE", "\u958B\u59CB-\u5206\u6563: \u30A2\u30AF\u30C6\u30A3\u30D6"}
      ,
      // Error message to be displayed when an empty string is given as name in the wizard that adds a resource type
      {
      "NAME_ERROR_MSG", "\u540D\u524D\u3092\u7A7A\u767D\u306B\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093"}
      ,
      // add app vip res dialog error string 
      {
      "NETWORK_NUMBER_ERROR_MSG",
          "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u756a\u53f7\u306f\u7a7a\u306b\u3067\u304D\u305A\u3001\u6574\u6570\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"}
      ,
      // error msg for empty Internet Protocol Address
      {
      "IP_ADDRESS_ERROR_MSG", "\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u30fb\u30d7\u30ed\u30c8\u30b3\u30eb\u30fb\u30a2\u30c9\u30ec\u30b9\u306f\u7a7a\u306b\u3067\u304D\u307E\u305B\u3093"}
      ,
      // message when resource type fails validation 
      {
      "RESOURCE_TYPE_VALIDATION_ERROR",
          "\u5C5E\u6027\u3092\u69CB\u6210\u305B\u305A\u306B\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u3092\u8FFD\u52A0/\u7DE8\u96C6\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093: {0}\n"}
      ,
      // malformed resource type input 
      {
      "RESOURCE_TYPE_INT_VALIDATION_ERROR",
          "\u5C5E\u6027\u306B\u7121\u52B9\u306A\u6570\u5024\u304C\u6307\u5B9A\u3055\u308C\u305F\u72B6\u614B\u3067\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u3092\u8FFD\u52A0/\u7DE8\u96C6\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093: {0}\n"}
      ,
      // message when resource fails validation 
      {
      "RESOURCE_VALIDATION_ERROR",
          "\u5C5E\u6027\u3092\u69CB\u6210\u305B\u305A\u306B\u30EA\u30BD\u30FC\u30B9\u3092\u8FFD\u52A0/\u7DE8\u96C6\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093: {0}"}
      ,
      // message for permission page 
      {
      "PERM_TABLE_INTRO",
          "\u6B21\u306E\u8868\u3092\u4F7F\u7528\u3057\u3066\u30EA\u30BD\u30FC\u30B9\u5C5E\u6027\u306E\u6A29\u9650\u3092\u69CB\u6210\u3057\u307E\u3059\u3002\u8AAD\u53D6\u308A\u5C02\u7528\u3068\u3057\u3066\u69CB\u6210\u3055\u308C\u305F\u5C5E\u6027\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u304C\u4F5C\u6210/\u767B\u9332\u3055\u308C\u305F\u5F8C\u306B\u5909\u66F4\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002\u5FC5\u9808\u3068\u3057\u3066\u69CB\u6210\u3055\u308C\u305F\u5C5E\u6027\u306B\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u306E\u4F5C\u6210/\u767B\u9332\u6642\u306B\u5024\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"}
      ,
      // Label for stop operation with force option 
      {
      "RES_STOP_FORCE_DESC", "\u5F37\u5236\u505C\u6B62"}
      ,
      // Label for start operation with force option 
      {
      "RES_START_FORCE_DESC", "\u5F37\u5236\u958B\u59CB"}
      ,
      // Label for relocate operation with force option 
      {
      "RES_RELOCATE_FORCE_DESC", "\u5F37\u5236\u518D\u914D\u7F6E"}
      ,
      // Label for add operation with force option 
      {
      "RES_ADD_FORCE_DESC", "\u5F37\u5236\u8FFD\u52A0"}
      ,
      // Label for edit operation with force option 
      {
      "RES_EDIT_FORCE_DESC", "\u5F37\u5236\u7DE8\u96C6"}
      ,
      // Label for delete operation with force option 
      {
      "RES_DELETE_FORCE", "\u5F37\u5236\u524A\u9664"}
      ,
      // Label for tip for checkbox for forcefully stopping a resource 
      {
      "RES_STOP_FORCE_TIP",
          "\u30ea\u30BD\u30FC\u30b9\u3092\u505C\u6B62\u3059\u308B\u969b\u3001\u305D\u308C\u306B\u4F9D\u5B58\u3057\u3066\u3044\u308B\u305D\u306E\u4ED6\u306E\u30EA\u30BD\u30FC\u30b9\u304C\u5B9F\u884C\u4E2D\u3067\u3042\u3063\u3066\u3082\u304B\u307E\u308F\u305A\u306B\u505C\u6B62\u3059\u308B\u306B\u306F\u3001\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002\u305D\u306E\u5834\u5408\u3001\u5F93\u5C5E\u5074\u306E\u30EA\u30BD\u30FC\u30b9\u306F\u518d\u914d\u7f6e\u3055\u308c\u308B\u304B\u3001\u307E\u305F\u306F\u505c\u6b62\u3055\u308C\u307E\u3059\u3002"}
      ,
      // Label for tip for checkbox for forcefully starting a resource 
      {
      "RES_START_FORCE_TIP",
          "\u8D77\u52D5\u3059\u308B\u30EA\u30BD\u30FC\u30b9\u306B\u5BFE\u3057\u3066\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\"\u5F37\u3044\u8D77\u52D5\"\u4F9D\u5B58\u6027\u306E\u4F9D\u5B58\u5148\u30B5\u30FC\u30D0\u30FC\u3067\u5B9F\u884C\u3055\u308C\u3066\u3044\u308B\u30EA\u30BD\u30FC\u30b9\u3092\u518D\u914D\u7F6E\u3059\u308B\u306B\u306F\u3001\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}
      ,
      // Label for tip for checkbox for forcefully relocating a resource 
      {
      "RES_RELOCATE_FORCE_TIP",
          "\u30ea\u30BD\u30FC\u30b9\u3092\u518D\u914D\u7F6E\u3059\u308B\u969b\u3001\u305D\u308C\u306B\u4F9D\u5B58\u3057\u3066\u3044\u308B\u305D\u306E\u4ED6\u306E\u30EA\u30BD\u30FC\u30b9\u304C\u5B9F\u884C\u4E2D\u3067\u3042\u3063\u3066\u3082\u304B\u307E\u308F\u305A\u306B\u518D\u914D\u7F6E\u3059\u308B\u306B\u306F\u3001\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002\u305D\u306E\u5834\u5408\u3001\u5F93\u5C5E\u5074\u306E\u30EA\u30BD\u30FC\u30b9\u306F\u518d\u914d\u7f6e\u3055\u308c\u308b\u304b\u3001\u307e\u305f\u306f\u505c\u6b62\u3055\u308c\u307e\u3059\u3002"}
      ,
      // Label for tip for checkbox for forcefully adding a resource 
      {
      "RES_ADD_FORCE_TIP",
          "\u30ea\u30BD\u30FC\u30b9\u3092\u8FFD\u52A0\u3059\u308b\u969b\u3001\u305D\u306E\u30EA\u30BD\u30FC\u30b9\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u4F9D\u5B58\u6027\u306E\u4F9D\u5B58\u5148\u30EA\u30BD\u30FC\u30B9\u304C\u5B58\u5728\u3057\u306A\u3044\u5834\u5408\u3084\u3001\u4ED6\u306E\u30EA\u30BD\u30FC\u30b9\u306B\u5BFE\u3059\u308B\"\u5F37\u3044\"\u4F9D\u5B58\u6027\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u3066\u3001\u305D\u306E\u4F9D\u5B58\u5148\u30EA\u30BD\u30FC\u30b9\u306E\u6240\u6709\u8005\u304C1\u3064\u4EE5\u4E0A\u306E\u4F9D\u5B58\u6027\u306B\u5BFE\u3057\u3066\u5B9F\u884C\u6A29\u9650\u3092\u6301\u3063\u3066\u3044\u306A\u3044\u5834\u5408\u3001\u307E\u305F\u3001\u30b5\u30fc\u30d0\u30fc\u3092\u6c4e\u7528\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u306b\u79fb\u52d5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b(\u30b5\u30fc\u30d0\u30fc\u304c\u3001\u505c\u6b62\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u30ea\u30bd\u30fc\u30b9\u3092\u30db\u30b9\u30c8\u3057\u3066\u3044\u308b\u5834\u5408\u304c\u3042\u308b)\u305F\u3081\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30bf\u30a4\u30d7\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u8FFD\u52A0\u3057\u305F\u3044\u5834\u5408\u306A\u3069\u306B\u306F\u3001\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u3001\u30B3\u30DE\u30F3\u30C9\u306E\u5B8C\u4E86\u3092\u59A8\u3052\u308B\u30C1\u30A7\u30C3\u30AF\u304C\u3042\u3063\u3066\u3082\u305D\u308C\u3089\u3092\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3057\u307E\u3059\u3002"}
      ,
      // Label for tip for checkbox for forcefully editing a resource 
      {
      "RES_EDIT_FORCE_TIP",
          "\u30ea\u30BD\u30FC\u30b9\u3092\u5909\u66F4\u3059\u308B\u969b\u3001\u305D\u306E\u30EA\u30BD\u30FC\u30b9\u306B\u8A2D\u5B9A\u3055\u308C\u305F\u4F9D\u5B58\u6027\u306E\u4F9D\u5B58\u5148\u304C\u5B58\u5728\u3057\u306A\u3044\u5834\u5408\u3084\u3001\u30EA\u30BD\u30FC\u30b9\u306E\u6240\u6709\u8005\u304C1\u3064\u4EE5\u4E0A\u306E\"\u5F37\u3044\"\u4F9D\u5B58\u6027\u306B\u5BFE\u3057\u3066\u5B9F\u884C\u6A29\u9650\u3092\u6301\u3063\u3066\u3044\u306A\u3044\u5834\u5408\u3001\u307E\u305F\u3001\u5909\u66F4\u306B\u3088\u3063\u3066\u30b5\u30fc\u30d0\u30fc\u304C\u6c4e\u7528\u30d7\u30fc\u30eb\u306b\u79fb\u52d5\u3055\u308c\u305f\u308a\u3001\u305d\u306e\u79fb\u52d5\u306e\u305f\u3081\u306b\u30ea\u30bd\u30fc\u30b9\u304c\u505c\u6b62\u307e\u305f\u306f\u518d\u914d\u7f6e\u3055\u308c\u3066\u3057\u307e\u3046\u5834\u5408\u306b\u3001\u304B\u307E\u308F\u305A\u5909\u66F4\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u5F37\u5236\u30aa\u30D7\u30b7\u30e7\u30f3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}
      ,
      // Label for tip for checkbox for forcefully deleting a resource 
      {
      "RES_DELETE_FORCE_TIP",
          "\u524A\u9664\u3057\u305F\u3044\u30ea\u30BD\u30FC\u30b9\u304C\u73FE\u5728\u5B9F\u884C\u4E2D\u3067\u3042\u308B\u5834\u5408\u3001\u307E\u305F\u306F\u3001\u524A\u9664\u3057\u305F\u3044\u30ea\u30BD\u30FC\u30b9\u304C\u3001\u4ED6\u306E\u30ea\u30BD\u30FC\u30B9\u306B\u8A2D\u5B9A\u3055\u308C\u305F\"\u5F37\u3044\u4F9D\u5B58\u6027\"\u306E\u4F9D\u5B58\u5148\u306B\u306A\u3063\u3066\u3044\u308B\u5834\u5408\u306B\u3001\u304b\u307e\u308f\u305a\u524a\u9664\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u3001\u5F37\u5236\u30AA\u30D7\u30B7\u30e7\u30f3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}
      ,
      // label for immediate option of stop operation 
      {
      "RES_STOP_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of start operation 
      {
      "RES_START_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of relocate operation 
      {
      "RES_RELOCATE_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of add operation 
      {
      "RES_ADD_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of edit operation 
      {
      "RES_EDIT_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of delete operation 
      {
      "RES_DELETE_I",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of stop operation 
      {
      "RES_STOP_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of start operation 
      {
      "RES_START_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of relocate operation 
      {
      "RES_RELOCATE_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of add operation 
      {
      "RES_ADD_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of edit operation 
      {
      "RES_EDIT_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of delete operation 
      {
      "RES_DELETE_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of add operation for a resource type 
      {
      "RES_TYPE_ADD_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of edit operation for a resource type 
      {
      "RES_TYPE_EDIT_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // label for immediate option of delete operation for a resource type 
      {
      "RES_TYPE_DELETE_I_DESC", "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of add operation for a resource type 
      {
      "RES_TYPE_ADD_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of edit operation for a resource type 
      {
      "RES_TYPE_EDIT_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for immediate option of delete operation for a resource type 
      {
      "RES_TYPE_DELETE_I_TIP",
          "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u30ed\u30c3\u30af\u3055\u308c\u305f\u5834\u5408\u3001\u5373\u6642\u5931\u6557\u3057\u307e\u3059"}
      ,
      // tool tip for add operation option of resource type 
      {
      "RES_TYPE_ADD_FORCE_TIP", "\u8FFD\u52A0\u64CD\u4F5C\u3092\u5F37\u5236\u7684\u306B\u5B9F\u884C\u3057\u307E\u3059\u3002"}
      ,
      // tool tip for edit operation option of resource type 
      {
      "RES_TYPE_EDIT_FORCE_TIP",
          "\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u3001\u30B3\u30DE\u30F3\u30C9\u306E\u5B8C\u4E86\u3092\u59A8\u3052\u308B\u30C1\u30A7\u30C3\u30AF\u304C\u3042\u3063\u3066\u3082\u305D\u308C\u3089\u3092\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3057\u307E\u3059\u3002\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306E\u4F9D\u5B58\u5148\u306B\u306A\u3063\u3066\u3044\u308B\u30EA\u30BD\u30FC\u30B9/\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u304C\u5B9F\u969B\u306B\u306F\u5B58\u5728\u3057\u3066\u3044\u306A\u3044\u5834\u5408\u3001\u307E\u305F\u306F\u3001\u4F9D\u5B58\u95A2\u4FC2\u306E\u3042\u308B\u30EA\u30BD\u30FC\u30B9/\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3059\u308B\u5B9F\u884C\u6A29\u9650\u3092\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306E\u6240\u6709\u8005\u304C\u6301\u3063\u3066\u3044\u306A\u3044\u5834\u5408\u3001\u901A\u5E38\u3067\u3042\u308C\u3070\u5909\u66F4\u64CD\u4F5C\u306F\u5931\u6557\u3057\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u30C1\u30A7\u30C3\u30AF\u3092\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3057\u3001\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7\u306E\u5909\u66F4\u3092\u8A31\u53EF\u3059\u308B\u306B\u306F\u3001\u5F37\u5236\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}
      ,
      // tool tip for delete operation option of resource type 
      {
      "RES_TYPE_DELETE_FORCE_TIP", "\u524A\u9664\u64CD\u4F5C\u3092\u5F37\u5236\u7684\u306B\u5B9F\u884C\u3057\u307E\u3059\u3002"}
      ,
      // label for force option of add operation 
      {
      "RES_TYPE_ADD_FORCE_DESC", "\u5F37\u5236\u8FFD\u52A0"}
      ,
      // label for force option of edit operation 
      {
      "RES_TYPE_EDIT_FORCE_DESC", "\u5F37\u5236\u7DE8\u96C6"}
      ,
      // label for force option of delete operation 
      {
      "RES_TYPE_DELETE_FORCE_DESC", "\u5F37\u5236\u524A\u9664"}
      ,
      // the message shown when user tries to delete dependencies without selecting any 
      {
      "NO_DEPENDENCY_SELECTED_MSG", "\u524A\u9664\u3059\u308B\u4F9D\u5B58\u6027\u3092\u5C11\u306A\u304F\u3068\u30821\u3064\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
      ,
      // label for primary user indicating the host user which can start, stop and relocate a resource 
      {
      "OWNER_USER", "\u30D7\u30E9\u30A4\u30DE\u30EA\u30FB\u30E6\u30FC\u30B6\u30FC"}
      ,
      // tip for the primary user of a VIP resource 
      {
      "VIP_OWNER_USER_TIP", "\u3053\u306E\u30EA\u30BD\u30FC\u30B9\u3092\u8D77\u52D5\u3001\u505C\u6B62\u304A\u3088\u3073\u518D\u914D\u7F6E\u3059\u308B\u6A29\u9650\u3092\u6301\u3064\u30DB\u30B9\u30C8\u30FB\u30E6\u30FC\u30B6\u30FC\u3002"}
      ,
      // string section of overridden parameters 
      {
      "OVERRIDEN_PARAMETERS", "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3055\u308c\u305f\u5c5e\u6027"}
      ,
      // error message to be displayed when user tries to go from select file browser without specifying file name 
      {
      "FILENAME_NOT_GIVEN_ERROR", "\u9078\u629e\u3059\u308B\u5FC5\u8981\u306E\u3042\u308B\u30D5\u30A1\u30A4\u30EB\u540D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044"}
      ,
      // label for state ONLINE
      {
      "RESOURCE_ONLINE", "\u7A3C\u50CD\u4E2D"}
      ,
      // label for state OFFLINE
      {
      "RESOURCE_OFFLINE", "\u505C\u6B62\u4E2D"}
      ,
      // label for state QUANDARY
      {
      "RESOURCE_QUANDARY", "Quandary"}
      ,
      // label for state PARTIALLY ONLINE
      {
      "RESOURCE_PARTIALLY_ONLINE", "\u4E00\u90E8\u7A3C\u50CD\u4E2D"}
      ,
      // label for state UNKNOWN
      {
      "RESOURCE_UNKNOWN", "\u4E0D\u660E"}
      ,
      // table summary for select server pool table 
      {
      "SELECT_SG_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u9078\u629E\u53EF\u80FD\u306A\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for select server table 
      {
      "SELECT_SERVER_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u30AF\u30E9\u30B9\u30BF\u306B\u69CB\u6210\u3055\u308C\u3066\u3044\u308B\u9078\u629E\u53EF\u80FD\u306A\u30B5\u30FC\u30D0\u30FC\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for select resource table 
      {
      "SELECT_RESOURCE_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u9078\u629E\u53EF\u80FD\u306A\u30EA\u30BD\u30FC\u30b9\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for select resource type table 
      {
      "SELECT_RT_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u9078\u629E\u53EF\u80FD\u306A\u30EA\u30BD\u30FC\u30b9\u30FB\u30BF\u30A4\u30D7\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for start dependencies table 
      {
      "START_DEPENDENCY_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u3059\u3079\u3066\u306E\u958B\u59CB\u4F9D\u5B58\u30EA\u30BD\u30FC\u30b9/\u30EA\u30BD\u30FC\u30b9\u306E\u30bf\u30a4\u30d7\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for stop dependencies table 
      {
      "STOP_DEPENDENCY_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u3059\u3079\u3066\u306E\u505C\u6B62\u4F9D\u5B58\u30EA\u30BD\u30FC\u30b9/\u30EA\u30BD\u30FC\u30b9\u306E\u30bf\u30a4\u30d7\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for PERX table 
      {
      "PERX_TABLE_SUMMARY", "\u3053\u306E\u8868\u306B\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u306B\u69CB\u6210\u3055\u308C\u3066\u3044\u308B\u30EA\u30BD\u30FC\u30b9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5C5E\u6027\u5024\u306E\u30EA\u30B9\u30C8\u304C\u8868\u793A\u3055\u308C\u307E\u3059"}
      ,
      // table summary for an empty PERX table 
      {
      "PERX_EMPTY_TABLE_SUMMARY", "\u3053\u306E\u30EA\u30BD\u30FC\u30b9\u306B\u306F\u30EA\u30BD\u30FC\u30b9\u30FB\u30A4\u30F3\u30b9\u30BF\u30F3\u30b9\u5C5E\u6027\u5024\u304C\u69CB\u6210\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"}
      ,
      // description for the parameter permission table 
      {
      "PARAM_PERM_TABLE_DESC", "\u3053\u306E\u8868\u306B\u306F\u3001\u30EA\u30BD\u30FC\u30b9\u306E\u30bf\u30A4\u30D7\u306E\u8FFD\u52A0/\u7DE8\u96C6\u6642\u306B\u69D8\u3005\u306A\u69CB\u6210\u5C5E\u6027\u306B\u5272\u308A\u5F53\u3066\u3089\u308C\u308B\u6A29\u9650\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002"}
      ,
      // Tooltip for degree checkbox that appears on PerX add values dialog 
      {
      "PERX_DEGREE_HELP", "\u6B21\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u56FA\u6709\u5C5E\u6027\u5024\u306E\u69CB\u6210\u5BFE\u8C61\u3068\u3057\u3066\u9069\u7528\u3055\u308C\u308B\u7A0B\u5EA6ID\u3067\u3059\u3002"}
      ,
      // Tooltip for server name that appears on PerX add values dialog 
      {
      "PERX_SERVER_NAME_HELP",
          "\u6b21\u306e\u5c5e\u6027\u5024\u306f\u3001\u7a0b\u5ea6ID\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u3053\u306e\u30b5\u30fc\u30d0\u30fc\u4e0a\u3067\u7a3c\u50cd\u3057\u3066\u3044\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u5bfe\u3057\u3066\u9069\u7528\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002\u307e\u3060Oracle\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u306a\u3044\u30b5\u30fc\u30d0\u30fc\u540d\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002"}
      ,
      // Tooltip for Cardinality ID that appears on PerX add values dialog 
      {
      "PERX_CARDINALITY_ID_HELP",
          "\u6B21\u306E\u5C5E\u6027\u5024\u306E\u9069\u7528\u53EF\u80FD\u7BC4\u56F2\u3092\u793A\u3059\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3ID\u3067\u3059\u3002\u3053\u3053\u3067\u6307\u5B9A\u3059\u308BID\u306F\u3001\u30EA\u30BD\u30FC\u30b9\u306B\u5BFE\u3057\u3066\u69CB\u6210\u3055\u308C\u305F\u5168\u4F53\u306E\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30c6\u30A3\u3092\u8D85\u3048\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"}
      ,
      // Tooltip for cardinality degree fields text boxes in Add PerX values wizard. 
      {
      "PERX_ADD_VALIDATION_EMPTY_CARDINALITY_DEGREE",
          "\u30ea\u30BD\u30FC\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5c5e\u6027\u5024\u306E\u9069\u7528\u53EF\u80FD\u7BC4\u56F2\u3092\u793A\u3059\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30c6\u30A3/\u7A0B\u5EA6\u3067\u3059\u3002"}
      ,
      // validation message for a degree ID given without cardinality in add Edit per X wizard 
      {
      "PERX_ADD_VALIDATION_EMPTY_CARDINALITY",
          "\u7A0B\u5EA6ID\u306F\u3001\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3\u60C5\u5831\u306B\u95A2\u9023\u4ED8\u3051\u3089\u308C\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"}
      ,
      // label to indicate the restricted placement policy of a resource 
      {
      "RESTRICT", "\u914D\u7F6E\u5148\u3092\u7279\u5B9A\u306E\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb\u307e\u305f\u306f\u7279\u5B9A\u306E\u30b5\u30fc\u30d0\u30fc\u306B\u9650\u5b9a\u3057\u307e\u3059"}
      ,
      // button name for selecting servers 
      {
      "HOSTS", "\u30db\u30b9\u30c8"}
      ,
      // label to indicate the favored hosts for the placement of a resource 
      {
      "FAVOR",
          "\u7279\u5B9A\u306E\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30fc\u30eb/\u30b5\u30fc\u30d0\u30fc\u3092\u512a\u5148\u7684\u306A\u914D\u7F6E\u5148\u3068\u3057\u307E\u3059"}
      ,
      // generic title for permissions panels and dialogs in the "security" 
      // section of the wizards 
      {
      "PERMISSIONS", "\u6a29\u9650"}
      ,
      // String used as the title of the filechooser for selecting resource scripts
      {
      "FILE_SELECTION", "\u30d5\u30a1\u30a4\u30eb\u306e\u9078\u629e"}
      ,
      // description for the parameter permission page 
      {
      "PARAM_PERM_TABLE_DESC", "\u3053\u306E\u8868\u306B\u306F\u3001\u30EA\u30BD\u30FC\u30b9\u306E\u30bf\u30A4\u30D7\u306E\u8FFD\u52A0/\u7DE8\u96C6\u6642\u306B\u69D8\u3005\u306A\u69CB\u6210\u5C5E\u6027\u306B\u5272\u308A\u5F53\u3066\u3089\u308C\u308B\u6A29\u9650\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002"}
      ,
      // error message when a file specified by the user already exists 
      {
      "FILE_ALREADY_EXISTS", "{0}\u306F\u3001\u3059\u3067\u306B\u30db\u30b9\u30c8{1}\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059"}
      ,
      // error message when a user has no write permissions for directories on a host 
      {
      "NO_WRITE_PERM_DIRS", "{0}\u306B\u306F\u30db\u30b9\u30c8{1}\u306B\u5BFE\u3059\u308B\u66F8\u8FBC\u307F\u6A29\u9650\u304C\u3042\u308A\u307E\u305B\u3093"}
      ,
      // error message when a user has no write permissions for a directory in the path of a file 
      {
      "NO_WRITE_PERM_DIR", "{0}\u306B\u306F\u30db\u30b9\u30c8{1}\u306B\u5BFE\u3059\u308B\u66F8\u8FBC\u307F\u6A29\u9650\u304C\u3042\u308A\u307E\u305B\u3093"}
      ,
      // error message when a path cannot be created on a host 
      {
      "ERROR_CREATING_DIRS", "\u30db\u30b9\u30c8{1}\u3067{0}\u3092\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"}
      ,
      // error message when directory paths cannot be created 
      {
      "ERROR_CREATING_DIRS_SYSTEM_ERROR", "{0}\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F: {1}"}
      ,
      // error message 
      {
      "NO_WRITE_PERM_FILE", "\u30db\u30b9\u30c8{1}\u306E{0}\u306B\u306F\u66F8\u8FBC\u307F\u6A29\u9650\u304C\u3042\u308A\u307E\u305B\u3093"}
      ,
      // error message 
      {
      "FILE_DOES_NOT_EXIST", "{0}\u304C{1}\u306B\u5B58\u5728\u3057\u306A\u3044\u305F\u3081\u3001\u4ED6\u306E\u30DB\u30B9\u30C8\u306B\u30B3\u30D4\u30FC\u3067\u304D\u307E\u305B\u3093"}
      ,
      // error message 
      {
      "NO_READ_PERMISSION", "{0}\u306B\u306F{1}\u306B\u5BFE\u3059\u308B\u8AAD\u53D6\u308A\u6A29\u9650\u304C\u306A\u3044\u305F\u3081\u3001\u4ED6\u306E\u30DB\u30B9\u30C8\u306B\u30B3\u30D4\u30FC\u3067\u304D\u307E\u305B\u3093"}
      ,
      // error message 
      {
      "ERROR_COPYING_AS_HOSTS", "\u30db\u30b9\u30c8{0}\u306B\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u30b3\u30d4\u30fc\u3059\u308b\u9014\u4e2d\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"}
      ,
      // error message 
      {
      "ERROR_COPYING_AS_HOST", "\u30db\u30b9\u30c8{0}\u306B\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u30b3\u30d4\u30fc\u3059\u308b\u9014\u4e2d\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"}
      ,
      // tip about adding dependencies to this resource 
      {
      "DEPENDENT_RESOURCE_TIP", "\u3053\u306E\u30EA\u30BD\u30FC\u30b9\u306B\u4F9D\u5B58\u6027\u3092\u8FFD\u52A0\u3057\u305F\u5834\u5408\u3001\u3053\u306E\u30EA\u30BD\u30FC\u30b9\u306F\"\u5F93\u5C5E\u5074\u306E\u30EA\u30BD\u30FC\u30b9\"\u306B\u306A\u308A\u307E\u3059\u3002"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_SET_LOCALE", "{0}\u306f\u30ed\u30b1\u30fc\u30eb\u3092{1}\u306b\u8a2d\u5b9a\u3057\u3088\u3046\u3068\u3057\u3066\u5931\u6557\u3057\u307e\u3057\u305f"}
      ,
      // error msg
      {
      "HAS_SCRIPT_CRS_HOME_TO_BE_PASSED", "{0}\u30af\u30e9\u30b9\u30bf\u30fb\u30db\u30fc\u30e0CRS_HOME\u304C\u6E21\u3055\u308C\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_GET_NODE_NAME", "{0}\u306F\u30CE\u30FC\u30C9\u540D\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_GET_LOCAL_NODE_NAME", "{0}\u306F\u30ED\u30FC\u30AB\u30EB\u30FB\u30CE\u30FC\u30C9\u540D\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_GET_NODE_LIST", "{0}\u306F\u30CE\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_GET_NODE_LIST_CMD", "{0}\u306F{1}\u304B\u3089\u306E\u30CE\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_EXECUTE_COMMAND", "{0}\u306F\u30B3\u30DE\u30F3\u30C9{1}\u306E\u5B9F\u884C\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_EXECUTE_FUNCTION", "{0}\u306F\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3{1}\u306E\u547C\u51FA\u3057\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_ERROR_PARSING_OUTPUT", "{0}\u89E3\u6790\u30A8\u30E9\u30FC\u3002\u30B3\u30DE\u30F3\u30C9{1}\u304B\u3089\u306E\u51FA\u529B\u306E\u89E3\u6790\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_COMMAND_TIMEDOUT", "{0}\u30B3\u30DE\u30F3\u30C9{1}\u304C\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_COMMAND_NO_OUTPUT", "{0}\u30A8\u30E9\u30FC\u3002\u30B3\u30DE\u30F3\u30C9{1}\u304B\u3089\u306E\u51FA\u529B\u304C\u3042\u308A\u307E\u305B\u3093"}
      ,
      // error msg
      {
      "HAS_SCRIPT_COMMAND_NO_RESULTS", "{0}\u30B3\u30DE\u30F3\u30C9{1}\u304B\u3089\u306E\u7D50\u679C\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_NO_FILE_NAME", "{0}\u30D5\u30A1\u30A4\u30EB\u540D\u304CNULL\u3067\u3059"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FILE_NAME_NO_ACCESS", "{0}\u30D5\u30A1\u30A4\u30EB{1}\u3078\u306E\u30A2\u30AF\u30BB\u30B9\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FILE_NO_CONTENT", "{0}\u30D5\u30A1\u30A4\u30EB{1}\u306B\u306F\u30B3\u30F3\u30C6\u30F3\u30C4\u304C\u3042\u308A\u307E\u305B\u3093"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_WARN_ERROR_MESG", "{0}{1}\u306E\u51E6\u7406\u30A8\u30E9\u30FC/\u8B66\u544A\u306E\u51FA\u529B\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_REGISTER", "{0}{1}\u306E\u767B\u9332\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_INVOKED_WITHOUT_SUBROUTINE", "{0}\u30B5\u30D6\u30EB\u30FC\u30C1\u30F3\u540D\u3092\u6307\u5B9A\u305B\u305A\u306B\u547C\u3073\u51FA\u3055\u308C\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SUB_NOT_FOUND", "{0}\u30B5\u30D6\u30EB\u30FC\u30C1\u30F3{1}\u306F{2}\u306B\u898B\u3064\u304B\u308A\u307E\u305B\u3093"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_NO_ARGS", "{0}\u5F15\u6570username/password/address/sql\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_NO_VALID_ARGS", "{0}\u5F15\u6570{1}\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_CONNECT_ERROR", "{0}{1}/{2}\u3001{3}\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_PREPARE_ERROR", "{0}{1}\u306E\u6E96\u5099\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_EXECUTE_ERROR", "{0}{1}\u306E\u5B9F\u884C\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_FETCHING_ERROR", "{0}{1}\u3001{2}\u306E\u7D50\u679C\u306E\u30D5\u30A7\u30C3\u30C1\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_SQL_DISCONNECT_ERROR", "{0}{2}\u306Ejdbc_oci_finish\u3067\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9{1}\u304B\u3089\u306E\u5207\u65AD\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_CACHE_RESULTS", "{0}\u30E1\u30C8\u30EA\u30C3\u30AF{1}\u3092\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30D5\u30A1\u30A4\u30EB\u306B\u30AD\u30E3\u30C3\u30B7\u30E5\u3057\u3088\u3046\u3068\u3057\u3066\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_REMOVE_CACHE", "{0}\u30AD\u30E3\u30C3\u30B7\u30E5\u3055\u308C\u305F\u30E1\u30C8\u30EA\u30C3\u30AF\u30FB\u30D5\u30A1\u30A4\u30EB{1}\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30ed\u30fc\u30c9\u3055\u308c\u305f\u30e1\u30c8\u30ea\u30c3\u30af\u306f\u5931\u52b9\u3057\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_REMOVE_CACHE_FILES", "{0}{1}\u306E\u65E2\u5B58\u306E\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u524A\u9664\u3057\u3088\u3046\u3068\u3057\u3066\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_READ_CACHE", "{0}\u30D5\u30A1\u30A4\u30EB{1}\u306E\u30AD\u30E3\u30C3\u30B7\u30E5\u6E08\u30E1\u30C8\u30EA\u30C3\u30AF\u306E\u8AAD\u53D6\u308A\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_WRITE_CACHE", "{0}\u30E1\u30C8\u30EA\u30C3\u30AF{1}\u306E\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30D5\u30A1\u30A4\u30EB\u3078\u306E\u66F8\u8FBC\u307F\u7D50\u679C\u3092\u8AAD\u307F\u53D6\u308D\u3046\u3068\u3057\u3066\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_FAILED_TO_GET_CACHE_DIR", "{0}\u30E1\u30C8\u30EA\u30C3\u30AF\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u30AD\u30E3\u30C3\u30B7\u30E5\u3059\u308B\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA{1}\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg
      {
      "HAS_SCRIPT_WRITE_ACCESS_TO_CACHE_DIR", "{0}\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA{1}\u3078\u306E\u66F8\u8FBC\u307F\u30A2\u30AF\u30BB\u30B9\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093"}
      ,
      // error msg
      {
      "HAS_SCRIPT_METRIC_NOT_SUPPORTED", "{0}\u30E1\u30C8\u30EA\u30C3\u30AF{1}\u306F\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093"}
      ,
      // error msg 
      {
      "HAS_SCRIPT_METRIC_FAILED_KEYVALUE", "{0}{2}\u306E\u30E1\u30C8\u30EA\u30C3\u30AF{1}\u306E\u30AD\u30FC\u5024\u3092\u751F\u6210\u3057\u3088\u3046\u3068\u3057\u3066\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg 
      {
      "HAS_SCRIPT_METRIC_FAILED_TO_GET_PARENT_METRIC", "{0}\u5B9F\u884C\u3059\u308B\u89AA\u30E1\u30C8\u30EA\u30C3\u30AF\u306E\u53D6\u5F97\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg 
      {
      "HAS_SCRIPT_METRIC_FAILED_TRAVERSE", "{0}\u30E1\u30C8\u30EA\u30C3\u30AF{1}\u306E\u30A4\u30F3\u30B9\u30C4\u30EB\u30E1\u30F3\u30C8\u3092\u5B9F\u884C\u4E2D\u306B\u3001XML\u306E\u30C8\u30E9\u30D0\u30FC\u30B9\u306B\u5931\u6557\u3057\u307E\u3057\u305F"}
      ,
      // error msg 
      {
      "HAS_SCRIPT_METRIC_NO_PARENT_METRIC", "{0}\u30A8\u30E9\u30FC\u3002\u4F9D\u5B58\u578B\u30E1\u30C8\u30EA\u30C3\u30AF{1}\u306E\u89AA\u30E1\u30C8\u30EA\u30C3\u30AF\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093"}

      // END: STRINGS_NLS        
  };
}
