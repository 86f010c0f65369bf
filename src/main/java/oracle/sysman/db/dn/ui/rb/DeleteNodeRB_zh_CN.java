package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

//  Country codes:  zh     - language code (ISO Language Code - two letter)
//                  CN     - country code (ISO country code - two letter)
public class DeleteNodeRB_zh_CN extends ListResourceBundle
{
  //~ Instance/static variables .............................................................

  static final Object[][] contents = {
    // actual content
    // cancel process , during wizard flow
    {"CANCEL_POPUP", "\u662F\u5426\u786E\u5B9E\u8981\u53D6\u6D88\u6B64\u8FC7\u7A0B?"},

    // Page header : Delete Node
    // central area, 3rd sub area into which the page
    // banner and page title from adf will be
    //  inserted.
    {"DELETE_NODE_PAGE_HEADER", "\u7F29\u51CF Oracle Real Application Clusters"},

    // Page header : Cluster Selection
    // central area, 3rd sub area into which the page
    // banner and page title from adf will be
    // inserted.
    {"CLUSTER_IDENTIFICATION_HEADER", "\u9009\u62E9 Oracle Real Application Clusters \u6570\u636E\u5E93"},

    // label describing the descriptio for cluster selection
    {"DELETE_NODE_IDENTIFICATION_TEXT",
     "\u4ECE Oracle Real Application Clusters (RAC) \u4E2D\u5220\u9664\u8282\u70B9\u4EE5\u7F29\u51CF\u96C6\u7FA4\u3002"},

    // Page Header: Target Nodes
    // central area, 3rd sub area into which the page
    // banner and page title from adf will be
    // inserted.
    {"TARGET_SELECTION_HEADER", "\u9009\u62E9\u8981\u5220\u9664\u7684\u8282\u70B9"},

    // label describing the description for the target selection page
    // of delete node tasklet
    {"TARGET_SELECTION_TEXT", "\u4ECE '\u53EF\u7528\u8282\u70B9' \u5217\u8868\u4E2D\u9009\u62E9\u8981\u5220\u9664\u7684\u8282\u70B9\u3002"},

    // label describing the description for the target selection page
    // of delete node tasklet
    {"TARGET_SELECTION_REVIEW_TEXT", "\u53F3\u4FA7\u5217\u8868\u6846\u4E2D\u7684\u96C6\u7FA4\u8282\u70B9\u662F\u9009\u5B9A\u8981\u5220\u9664\u7684\u8282\u70B9\u3002"},

    // label  used for displaying the selected cluster name on the
    // target selection page
    {"REVIEW_LABEL_SELECTED_CLUSTER_NAME", "\u6240\u9009\u96C6\u7FA4"},

    // label describing the addlinformation on a delete operation
    // used for all variations of the delete node operation
    {"TARGET_SELECTION_TABLE_COLUMN_HOST", "\u4E3B\u673A"},

    // label describing the addlinformation on a delete operation
    // used for all variations of the delete node operation
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "\u4E13\u7528\u8282\u70B9\u540D\u79F0"},

    // label describing the addlinformation on a delete operation
    // used for all variations of the delete node operation
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "\u4E13\u7528 IP"},

    // label describing the addlinformation on a delete operation
    // used for all variations of the delete node operation
    {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "\u5DE5\u4F5C\u76EE\u5F55"},

    // label describing the addlinformation on a delete operation
    // used for all variations of the delete node operation
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "\u865A\u62DF IP"},

    // label describing the addlinformation on a delete operation
    // used for all variations of the delete node operation
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "\u865A\u62DF\u8282\u70B9\u540D"},

    // label describing the selected target table
    // used for all variations of the delete node operation
    {"SELECTED_NODES", "\u6240\u9009\u8282\u70B9"},

    // label describing the selected target table
    // used for all variations of the delete node operation
    {"SELECTED_NODES_ADD_REMOVE", "\u6DFB\u52A0/\u5220\u9664\u8282\u70B9"},

    // label describing the available target table
    // used for all variations of the delete node operation
    {"AVAILABLE_NODES", "\u53EF\u7528\u8282\u70B9"},

    // Page Header: Select Nodes in Delete Single Node Taskflow
    // central area, 3rd sub area into which the page
    // banner and page title from adf will be
    // inserted.
    {"SEL_NODE_HEADER_TEXT", "\u9009\u62E9\u8282\u70B9"},

    // label describing the basic info on a delete single node operation
    // used for simple flow
    {"DEL_NODE_SELECTION_INFO_TEXT",
     "\u9009\u62E9\u8981\u5220\u9664\u7684 Oracle Real Application Clusters \u6570\u636E\u5E93\u5B9E\u4F8B\u65F6, \u9ED8\u8BA4\u60C5\u51B5\u4E0B\u8BE5\u96C6\u7FA4\u7684\u57FA\u7840 Oracle Grid Infrastructure \u548C ASM \u5B9E\u4F8B\u4E5F\u5C06\u88AB\u5220\u9664\u3002"},

    // label describing the warning for removal of all nodes
    // used for simple flow
    {"DEL_ENTIRE_CLUSTER_INFO_TEXT", "\u5DF2\u7ECF\u9009\u62E9\u96C6\u7FA4\u7684\u6240\u6709\u8282\u70B9\u3002\u8FD9\u5C06\u5220\u9664\u6574\u4E2A\u96C6\u7FA4\u3002"},

    // label describing the warning for removal of all nodes
    // used for simple flow
    {"DEL_ENTIRE_CLUSTER_INFO_1", "\u96C6\u7FA4\u7684\u6240\u6709\u8282\u70B9 "},

    // label describing the warning for removal of all nodes
    // used for simple flow
    {"DEL_ENTIRE_CLUSTER_INFO_2", " \u5DF2\u7ECF\u9009\u4E2D\u3002\u8FD9\u5C06\u5220\u9664\u96C6\u7FA4\u3002"},
    // label describing the popup message title for the reference node delete
    // used for simple flow
    {"REFERENCE_NODE_MSG_TITLE", "\u5F15\u7528\u4E3B\u673A\u9009\u9879"},

    // popup message describing the warning for removal of reference node
    // used for simple flow
    {"REFERENCE_NODE_NOT_CORRECT", "\u5F15\u7528\u4E3B\u673A\u4E0D\u80FD\u662F\u9009\u5B9A\u8981\u5220\u9664\u7684\u8282\u70B9\u3002"},
    // adf table's alt text
    {"TARGET_SELECTION_TABLE_ALT_TEXT",
     "\u8981\u9009\u62E9\u65B0\u7684\u8282\u70B9, \u8BF7\u4F7F\u7528 \"{0}\" \u9009\u9879\u6216 \"{1}\" \u9009\u9879\u3002"},


    // label describing the add action
    // on the target selection page
    {"TARGET_SELECTION_TABLE_ACTION_ADD", "\u6DFB\u52A0..."},

    // label describing the import from file action
    // on the target selection page
    {"TARGET_SELECTION_TABLE_ACTION_CCF", "\u4ECE\u6587\u4EF6\u5BFC\u5165..."},

    // label describing the hide options action
    // on the target selection page
    {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "\u9690\u85CF\u9009\u9879"},

    // label describing the show options action
    // on the target selection page
    {"TARGET_SELECTION_TABLE_ACTION_ADV", "\u663E\u793A\u9009\u9879"},

    // label describing the delete action
    // on the target selection page
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "\u5220\u9664"},

    // label describing the delete all nodes action
    // on the target selection page
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "\u5220\u9664\u6240\u6709\u8282\u70B9"},

    //  Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the header label for the
    // preferred credentials option in the credentials
    // page
    {"CREDENTIALS_USE_PREF_CREDS_HEADER", "\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E (\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E)"},

    // Text label, 5th row in the main page layout
    // This string represents the header label, about credentials page
    // in the collapsed area of nav pane layout
    {"CREDENTIALS_COLLAPSED_TEXT",
     "\u5C55\u5F00\u4EE5\u4FEE\u6539\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E\u3002\u63D0\u4F9B\u7684\u8EAB\u4EFD\u8BC1\u660E\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u5E94\u5177\u6709 sudo \u6743\u9650\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the header label for the
    // override preference credentials option in the credentials
    // page
    {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E (\u8986\u76D6\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E)"},

    // Text label, 5th row in the main page layout
    // This string represents the header label, about credentials page
    // in the expanded area of nav pane layout
    {"CREDENTIALS_EXPANDED_TEXT",
     "\u5982\u679C\u9009\u62E9\u201C\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u201D, \u8BE5\u4F5C\u4E1A\u5C06\u5728\u4F5C\u4E1A\u8FD0\u884C\u65F6\u4E3A\u6BCF\u4E2A\u76EE\u6807\u4F7F\u7528\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E, \u56E0\u6B64\u9700\u8981\u8BBE\u7F6E\u6240\u6709\u76EE\u6807\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002\u5982\u679C\u9009\u62E9\u201C\u8986\u76D6\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u201D, \u5C06\u4E3A\u6BCF\u79CD\u7C7B\u578B\u7684\u6240\u6709\u76EE\u6807\u4F7F\u7528\u4E00\u7EC4\u8EAB\u4EFD\u8BC1\u660E\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the header label for the cluster
    // option in the credentials page
    {"CREDENTIALS_CLUSTER_HEADER", "\u5220\u9664\u8282\u70B9\u7684\u8EAB\u4EFD\u8BC1\u660E"},


    // Content for the Help Tip on credentials page.
    // This content gets displayed in segment layout section 4th row
    {"CREDENTIALS_CLUSTER_TIP",
     "\u8EAB\u4EFD\u8BC1\u660E\u5FC5\u987B\u5177\u6709 sudo \u6743\u9650\u4ECE\u800C\u4EE5 root \u8EAB\u4EFD\u8FD0\u884C\u3002\u5982\u679C\u4E0D\u5177\u5907 sudo \u6743\u9650, \u5219\u8BE5\u8FC7\u7A0B\u5C06\u505C\u6B62\u5E76\u8981\u6C42\u624B\u52A8\u6267\u884C\u6B65\u9AA4, \u7136\u540E\u7EE7\u7EED\u8BE5\u8FC7\u7A0B\u3002"},

    //  Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the header label for the library
    // option in the credentials page
    {"CREDENTIALS_LIB_STEP_HEADER", "\u5E93\u6B65\u9AA4\u7684\u8EAB\u4EFD\u8BC1\u660E"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the header label for the
    // ASM  ( automatic storeage management) page ,
    // in the credentials page
    {"CREDENTIALS_ASM_HEADER", "ASM \u76EE\u6807 {0} \u7684\u8EAB\u4EFD\u8BC1\u660E"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the header label for the
    // database option in the credentials page
    {"CREDENTIALS_DB_HEADER", "Oracle Real Application Clusters \u6570\u636E\u5E93\u7684\u8EAB\u4EFD\u8BC1\u660E - {0}"},

    // string key used in passwords page in delete node flow
    // for all variation of delete node operation
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u7528\u4E8E\u6240\u6709 Oracle \u4E3B\u76EE\u5F55\u7684\u7528\u6237\u540D"},

    // string key used in passwords page in delete node flow
    // for all variation of delete node operation
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u7528\u4E8E\u6240\u6709 Oracle \u4E3B\u76EE\u5F55\u7684\u53E3\u4EE4"},

    // string key used in passwords page in delete node flow
    // for all variation of delete node operation
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
     "\u6307\u5B9A\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u548C\u6570\u636E\u5E93\u4E3B\u76EE\u5F55\u7684\u7528\u6237\u540D\u3002"},

    // string key used in passwords page in delete node flow
    // for all variation of delete node operation
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
     "\u6307\u5B9A\u7F51\u683C\u57FA\u7840\u7ED3\u6784\u548C\u6570\u636E\u5E93\u4E3B\u76EE\u5F55\u7684\u53E3\u4EE4\u3002"},

    // string key used in passwords page in delete node flow
    // for non-delete all variation of delete node operation
    {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6BCF\u4E2A Oracle \u4E3B\u76EE\u5F55\u7684\u7528\u6237\u540D"},

    // string key used in passwords page in delete node flow
    // for non-delete all variation of delete node operation
    {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6BCF\u4E2A Oracle \u4E3B\u76EE\u5F55\u7684\u53E3\u4EE4"},

    // string key used in passwords page in delete node flow
    // for non-delete all variation of delete node operation but using dynamic list
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6307\u5B9A\u6BCF\u4E2A Oracle \u4E3B\u76EE\u5F55\u7684\u7528\u6237\u540D\u3002"},

    // string key used in passwords page in delete node flow
    // for non-delete all variation of delete node operation but using dynamic list
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6307\u5B9A\u6BCF\u4E2A Oracle \u4E3B\u76EE\u5F55\u7684\u53E3\u4EE4\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the user name  key for the
    // library step option in the credentials page
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "\u5E93\u6B65\u9AA4\u6267\u884C\u7684\u7528\u6237\u540D"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the password key for the
    // library step option in the credentials page
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "\u5E93\u6B65\u9AA4\u6267\u884C\u7684\u53E3\u4EE4"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the error key when the LS user name is null
    // in the credentials page
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
     "\u5E93\u6B65\u9AA4\u7684\u7528\u6237\u540D\u4E3A\u7A7A\u3002\u8BF7\u63D0\u4F9B\u7528\u4E8E\u6240\u6709\u76EE\u6807\u4E0A\u7684\u5E93\u6B65\u9AA4\u6267\u884C\u7684\u7528\u6237\u540D\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the error key when the LS password is null
    // in the credentials page
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
     "\u5E93\u6B65\u9AA4\u7684\u53E3\u4EE4\u4E3A\u7A7A\u3002\u8BF7\u63D0\u4F9B\u7528\u4E8E\u6240\u6709\u76EE\u6807\u4E0A\u7684\u5E93\u6B65\u9AA4\u6267\u884C\u7684\u53E3\u4EE4\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the sys user name  key for the
    // DB option in the credentials page
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "\u6570\u636E\u5E93 SYS \u7528\u6237\u540D"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the password key for the
    // DB option in the credentials page
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "\u6570\u636E\u5E93 SYS \u53E3\u4EE4"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the error key when the DB user name is null
    // in the credentials page
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "\u6307\u5B9A\u6570\u636E\u5E93 DBSNMP \u7528\u6237\u540D\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the error key when the DB password is null
    // in the credentials page
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "\u6307\u5B9A\u6570\u636E\u5E93 DBSNMP \u53E3\u4EE4\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the sys user name key for the
    // asm option in the credentials page
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u7528\u6237\u540D"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the password key for the
    // asm option in the credentials page
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u53E3\u4EE4"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the error key when the ASM user name is null
    // in the credentials page
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u7528\u6237\u540D\u4E3A\u7A7A\u3002\u8BF7\u63D0\u4F9B SYS \u7528\u6237\u540D\u3002"},

    // Header: Credentials page/panel
    // we have a headerLabel, 4th row in the main page layout
    // and then we have a segment layout or panel corresponding
    // to the left navigation menu selection.
    // This string represents the error key when the ASM password is null
    // in the credentials page
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u53E3\u4EE4\u4E3A\u7A7A\u3002\u8BF7\u63D0\u4F9B SYS \u53E3\u4EE4\u3002"},

    // Page header; Review
    // central area, 3rd sub area into which the page
    // banner and page title from adf will be
    // inserted.
    {"REVIEW_HEADER_TEXT", "\u590D\u67E5"},

    // Review page label
    // used for reviewing before submitting the data
    // for all variations of delete node operation
    {"REVIEW_LABEL_TEXT", "\u590D\u67E5\u4EE5\u4E0B\u663E\u793A\u7684\u6982\u8981\u4E2D\u7684\u9009\u5B9A\u9879\u3002\u8981\u66F4\u6539\u4EFB\u4F55\u90E8\u5206, \u8BF7\u8FD4\u56DE\u4E0A\u4E00\u9875\u5E76\u7F16\u8F91\u9009\u5B9A\u9879\u3002"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to ASM
    {"REVIEW_HEADER_ASM", "Oracle ASM"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to CRS
    {"REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to Existing Nodes in cluster
    {"REVIEW_HEADER_EXISTING_NODES", "\u73B0\u6709\u8282\u70B9"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to new nodes or selected nodes
    {"REVIEW_HEADER_NEW_NODES", "\u8981\u5220\u9664\u7684\u6240\u9009\u8282\u70B9"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to RAC things
    {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to schedule
    {"REVIEW_HEADER_SCHEDULE", "\u8C03\u5EA6"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to cluster name
    {"REVIEW_LABEL_CLUSTER_NAME", "\u96C6\u7FA4\u4E3B\u76EE\u5F55\u540D"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to Database name
    {"REVIEW_LABEL_DATABASE_NAME", "\u6570\u636E\u5E93\u4E3B\u76EE\u5F55\u540D"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to ASM name
    {"REVIEW_LABEL_ASM_NAME", "ASM \u4E3B\u76EE\u5F55\u540D"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // corresponds to the list of files to exclude
    {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "\u8981\u6392\u9664\u7684\u6587\u4EF6"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to Oracle home
    {"REVIEW_LABEL_ORACLE_HOME", "Oracle \u4E3B\u76EE\u5F55"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to label scheduled on
    {"REVIEW_LABEL_SCH", "\u5DF2\u8C03\u5EA6"},

    // label indicates the variation and component
    // used for reviewing before submitting the data
    // used for all simple flow operation and corresponds to  name
    {"REVIEW_LABEL_USER", "\u7528\u6237\u540D"},

    {"BUTTON_LABEL_CANCEL", "\u53D6\u6D88"},
    {"BUTTON_LABEL_REVIEW", "\u590D\u67E5"},
    {"BUTTON_LABEL_SUBMIT", "\u63D0\u4EA4"},
    {"BUTTON_LABEL_FINISH", "\u5B8C\u6210"},
    {"BUTTON_LABEL_BACK", "\u4E0A\u4E00\u6B65"},
    {"TITLE_CCF_UPLOAD", "\u4E0A\u8F7D\u96C6\u7FA4\u914D\u7F6E\u6587\u4EF6"},
    {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES",
        "\u96C6\u7FA4\u914D\u7F6E\u6587\u4EF6\u5305\u542B\u4F5C\u4E3A\u6240\u9009 Oracle Real Application Clusters \u6570\u636E\u5E93\u5B9E\u4F8B\u4E00\u90E8\u5206\u7684\u8282\u70B9\u7684\u8282\u70B9\u8BE6\u7EC6\u8D44\u6599\u3002\u5728\u6269\u5C55\u4E2D\u5C06\u5FFD\u7565\u8FD9\u4E9B\u90E8\u5206: {0}\u3002"},
    {"INFO_CCF_UPLOAD_AGENT_PUSH",
        "\u96C6\u7FA4\u914D\u7F6E\u6587\u4EF6\u5305\u542B\u4E0D\u53D7 Enterprise Manager \u7BA1\u7406\u7684\u8282\u70B9\u7684\u8282\u70B9\u8BE6\u7EC6\u8D44\u6599\u3002\u76D1\u89C6\u4EE3\u7406\u5728\u5F00\u59CB\u6269\u5C55\u4E4B\u524D\u5C06\u88AB\u63A8\u9001\u5230\u8FD9\u4E9B\u8282\u70B9: {0}\u3002"},

    // Selected Targets Popup Title
    // String to be displayed as the title of the popup
    {"SELECTED_TARGETS_MSG_TITLE", "\u9009\u62E9\u8981\u5220\u9664\u7684\u8282\u70B9"},
    // Error shown when no node is selected
    {"ERROR_NO_SELECTED_TARGETS",
        "\u5FC5\u987B\u9009\u62E9\u81F3\u5C11\u4E00\u4E2A\u8282\u70B9\u4EE5\u6267\u884C\u5220\u9664\u8282\u70B9\u64CD\u4F5C\u3002\u4F7F\u7528\u201C\u53EF\u7528\u8282\u70B9\u201D\u79FB\u52A8\u6309\u94AE\u4E3A\u6B64\u64CD\u4F5C\u9009\u62E9\u8282\u70B9\u3002"},

    // label used for adf table column Grid Infrastructure check
    // in the targets page
    {"NEW_TARGETS_TABLE_IS_CRS_REQD", "\u9700\u8981\u7F51\u683C\u57FA\u7840\u7ED3\u6784"},

    // label used for adf table column ASM check
    // in the targets page
    {"NEW_TARGETS_TABLE_IS_ASM_REQD", "\u5FC5\u9700\u7684 ASM"},

    {"YES", "\u662F"},
    {"NO", "\u5426"},

    // Title string for table - public node name
    {"TITLE_PUB_HOST_NAME", "\u516C\u5171\u4E3B\u673A\u540D"},

    // Title string for table - private node name
    {"TITLE_PRIV_HOST_NAME", "\u4E13\u7528\u4E3B\u673A\u540D"},

    // Title string for table - private interface Host IP
    {"TITLE_PRIV_HOST_IP", "\u4E13\u7528 IP"},

    // Title string for table - VIP Node Name
    {"TITLE_VIP_HOST_NAME", "\u865A\u62DF\u4E3B\u673A\u540D"},

    // Title string for table - Virtual Host IP
    {"TITLE_VIP_HOST_IP", "\u865A\u62DF IP"},

    // Title string for table - Subnet of the selected targets
    {"TITLE_SUBNET", "\u6240\u9009\u76EE\u6807\u7684\u5B50\u7F51"},

    // Title string for table - Node Liveliness
    {"TITLE_NODE_LIVELINESS", "\u6240\u9009\u4E3B\u673A\u7684\u53EF\u8BBF\u95EE\u6027"},

    {"PREREQ_COMP_EMPTY", "\u5148\u51B3\u6761\u4EF6\u68C0\u67E5\u5668\u7EC4\u4EF6"},

    {"ERROR_BAD_CHAR_PUB_HOST_NAME",
        "\u4E00\u4E2A\u6216\u591A\u4E2A\u516C\u5171\u4E3B\u673A\u540D\u5305\u542B\u9519\u8BEF\u5B57\u7B26\u3002\u8BF7\u786E\u4FDD\u516C\u5171\u4E3B\u673A\u540D\u4E0D\u5305\u542B\u4EE5\u4E0B\u5B57\u7B26 - \"{0}\"\u3002"},

    {"ERROR_BAD_CHAR_PRIV_HOST_NAME",
        "\u4E00\u4E2A\u6216\u591A\u4E2A\u4E13\u7528\u4E3B\u673A\u540D\u5305\u542B\u9519\u8BEF\u5B57\u7B26\u3002\u8BF7\u786E\u4FDD\u4E13\u7528\u4E3B\u673A\u540D\u4E0D\u5305\u542B\u4EE5\u4E0B\u5B57\u7B26 - \"{0}\"\u3002"},
    {"ERROR_BAD_CHAR_VIP_HOST_NAME",
        "\u4E00\u4E2A\u6216\u591A\u4E2A\u865A\u62DF\u4E3B\u673A\u540D\u5305\u542B\u9519\u8BEF\u5B57\u7B26\u3002\u8BF7\u786E\u4FDD\u865A\u62DF\u4E3B\u673A\u540D\u4E0D\u5305\u542B\u4EE5\u4E0B\u5B57\u7B26 - \"{0}\"\u3002"},
    {"ERROR_BAD_CHAR_PRIV_HOST_IP",
        "\u4E00\u4E2A\u6216\u591A\u4E2A\u4E13\u7528 IP \u5305\u542B\u9519\u8BEF\u5B57\u7B26\u3002\u8BF7\u786E\u4FDD\u4E13\u7528 IP \u4E0D\u5305\u542B\u4EE5\u4E0B\u5B57\u7B26 - \"{0}\"\u3002"},
    {"ERROR_BAD_CHAR_VIP_HOST_IP",
        "\u4E00\u4E2A\u6216\u591A\u4E2A\u865A\u62DF IP \u5305\u542B\u9519\u8BEF\u5B57\u7B26\u3002\u8BF7\u786E\u4FDD\u865A\u62DF IP \u4E0D\u5305\u542B\u4EE5\u4E0B\u5B57\u7B26 - \"{0}\"\u3002"},

    {"ERROR_INVALID_PUB_HOST_NAME",
        "\u6307\u5B9A\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u516C\u5171\u4E3B\u673A\u540D\u65E0\u6548\u3002\u8BF7\u786E\u4FDD\u516C\u5171\u4E3B\u673A\u540D\u662F\u6709\u6548\u7684 DNS \u540D\u79F0\u3002"},
    {"ERROR_INVALID_PRIV_HOST_NAME",
        "\u6307\u5B9A\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u4E13\u7528\u4E3B\u673A\u540D\u65E0\u6548\u3002\u8BF7\u786E\u4FDD\u4E13\u7528\u4E3B\u673A\u540D\u662F\u6709\u6548\u7684 DNS \u540D\u79F0\u3002"},
    {"ERROR_INVALID_VIP_HOST_NAME",
        "\u6307\u5B9A\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u865A\u62DF\u4E3B\u673A\u540D\u65E0\u6548\u3002\u8BF7\u786E\u4FDD\u865A\u62DF\u4E3B\u673A\u540D\u662F\u6709\u6548\u7684 DNS \u540D\u79F0\u3002"},
    {"ERROR_INVALID_PRIV_HOST_IP", "\u6307\u5B9A\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u4E13\u7528 IP \u65E0\u6548\u3002\u8BF7\u786E\u4FDD\u4E13\u7528 IP \u662F\u6709\u6548\u7684 IP \u5730\u5740\u3002"},
    {"ERROR_INVALID_VIP_HOST_IP", "\u6307\u5B9A\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u865A\u62DF IP \u65E0\u6548\u3002\u8BF7\u786E\u4FDD\u865A\u62DF IP \u662F\u6709\u6548\u7684 IP \u5730\u5740\u3002"},

    {"ERROR_DUP_PUB_NODE_LIST",
        "\u516C\u5171\u4E3B\u673A\u540D\u5217\u8868\u5305\u542B\u91CD\u590D\u7684\u6761\u76EE\u3002\u8BF7\u786E\u4FDD\u6BCF\u4E2A\u8282\u70B9\u53EA\u9009\u62E9\u4E86\u4E00\u6B21\u3002"},
    {"ERROR_DUP_PRIV_NODE_LIST",
        "\u4E13\u7528\u4E3B\u673A\u540D\u5217\u8868\u5305\u542B\u91CD\u590D\u7684\u6761\u76EE\u3002\u8BF7\u786E\u4FDD\u4E00\u4E2A\u4E13\u7528\u4E3B\u673A\u540D\u7684\u503C\u53EA\u6307\u5B9A\u7ED9\u6240\u9009\u4E3B\u673A\u5217\u8868\u4E2D\u7684\u4E00\u4E2A\u4E3B\u673A\u3002"},
    {"ERROR_DUP_VIRTUAL_NODE_LIST",
        "\u865A\u62DF\u4E3B\u673A\u540D\u5217\u8868\u5305\u542B\u91CD\u590D\u7684\u6761\u76EE\u3002\u8BF7\u786E\u4FDD\u4E00\u4E2A\u865A\u62DF\u4E3B\u673A\u540D\u7684\u503C\u53EA\u6307\u5B9A\u7ED9\u6240\u9009\u4E3B\u673A\u5217\u8868\u4E2D\u7684\u4E00\u4E2A\u4E3B\u673A\u3002"},
    {"ERROR_DUP_PUBNODE_AND_PRIVNODE",
        "\u5728\u516C\u5171\u4E3B\u673A\u540D\u548C\u4E00\u4E2A\u6216\u591A\u4E2A\u4E13\u7528\u4E3B\u673A\u540D\u4E2D\u53D1\u73B0\u4E86\u76F8\u540C\u7684\u4E3B\u673A\u540D\u3002"},
    {"ERROR_DUP_PRIVNODE_AND_VIPNODE",
        "\u5728\u4E13\u7528\u4E3B\u673A\u540D\u548C\u4E00\u4E2A\u6216\u591A\u4E2A\u865A\u62DF\u4E3B\u673A\u540D\u4E2D\u53D1\u73B0\u4E86\u76F8\u540C\u7684\u4E3B\u673A\u540D\u3002"},
    {"ERROR_DUP_PUBNODE_AND_VIPNODE",
        "\u5728\u516C\u5171\u4E3B\u673A\u540D\u548C\u4E00\u4E2A\u6216\u591A\u4E2A\u865A\u62DF\u4E3B\u673A\u540D\u4E2D\u53D1\u73B0\u4E86\u76F8\u540C\u7684\u4E3B\u673A\u540D\u3002"},

    {"ERROR_SUBNET_MISMATCH",
        "\u6240\u9009\u4E3B\u673A\u4E0D\u5C5E\u4E8E\u540C\u4E00\u4E2A\u5B50\u7F51\u3002\u5BF9\u4E8E\u6269\u5C55\u64CD\u4F5C, \u5FC5\u987B\u9009\u62E9\u540C\u4E00\u4E2A\u5B50\u7F51\u4E2D\u7684\u4E3B\u673A\u3002"},
    {"ERROR_NODES_UNREACHABLE", "\u4EE5\u4E0B\u8282\u70B9\u65E0\u6CD5\u8BBF\u95EE - {0}"},

    {"ERROR_PREREQ_COMP_EMPTY",
        "\u5F53\u524D\u7684\u90E8\u7F72\u5305\u542B\u5148\u51B3\u6761\u4EF6\u68C0\u67E5\u7684\u6B65\u9AA4\u3002\u627E\u4E0D\u5230\u6240\u9009\u76EE\u6807\u7684\u5E73\u53F0 {0} \u7684\u5148\u51B3\u6761\u4EF6\u7EC4\u4EF6\u3002"},
    {"INFO_PREREQ_COMP_OVERRIDE",
        "\u5982\u679C\u5E0C\u671B\u8986\u76D6\u5148\u51B3\u6761\u4EF6\u68C0\u67E5, \u8BF7\u7C7B\u4F3C\u521B\u5EFA\u7981\u7528\u4E86\u5148\u51B3\u6761\u4EF6\u68C0\u67E5\u6B65\u9AA4\u7684\u90E8\u7F72\u8FC7\u7A0B, \u7136\u540E\u8FD0\u884C\u8BE5\u8FC7\u7A0B\u3002"},

    {"TITLE_SUBMIT_PROC", "\u63D0\u4EA4\u8FC7\u7A0B\u4E2D\u51FA\u9519"},
    {"ERROR_SUBMIT_PROC_DISC", "\u5F02\u5E38\u9519\u8BEF\u7684\u5806\u6808\u8DDF\u8E2A\u5982\u4E0B\u6240\u793A"},
    {"ERROR_SUBMIT_PROC_UN_DISC", "\u5C55\u5F00\u4EE5\u67E5\u770B\u5F02\u5E38\u9519\u8BEF\u7684\u5806\u6808\u8DDF\u8E2A"},
    {"CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID", "SYS \u7528\u6237\u540D\u65E0\u6548\u3002"},
    {"CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", "SYS \u53E3\u4EE4\u65E0\u6548\u3002"}
  };

  //~ Methods ...............................................................................

  /**
   ** This method returns the key value pairs maintained by this resource bundle. The format is:
   ** Object[][] contents = {{key1, Object1}, {key2, Object2}, {key3, Object3}, ...};
   **
   ** @return  The Key value pairs hosted by this ListResourceBundle object.
   **/

  protected Object[][] getContents()
  {
    // ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
    // pairs into its own lookup table, so later changes to the array do not reach lookups that
    // have already loaded.
    return contents;
  }
}
