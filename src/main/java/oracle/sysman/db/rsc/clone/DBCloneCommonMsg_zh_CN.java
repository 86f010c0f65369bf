/*
 * Supplies the simplified-Chinese text for a database clone wizard as a Java ListResourceBundle.
 * The pages, buttons, prompts, hints, errors and warnings are each reached by a fixed string key.
 * Because the class name ends in _zh_CN, ResourceBundle.getBundle selects it for the zh_CN locale
 * under the base name oracle.sysman.db.rsc.clone.DBCloneCommonMsg. The inherited lookup methods
 * call getContents, which hands back the one key/value table held in the contents field. A key
 * missing here falls through to any parent bundle that getBundle attached. If no bundle in the
 * chain has the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the contents table and adds no lookup logic of its own. Every getString or
 * getObject call is answered by ListResourceBundle from the pairs that getContents returns.
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep a
 * public no-argument constructor. Removing either makes loading fail for this locale. When that
 * happens, getBundle moves on to the next candidate in its fallback chain instead of using this
 * text.
 */
public class DBCloneCommonMsg_zh_CN extends ListResourceBundle
{
  /**
   *  Default constructor
   */
  public DBCloneCommonMsg_zh_CN()
  {
  }


  /**
   * The code that gets the localized string.
   */
  public Object[][] getContents()
  {
    // Returns the live contents array, not a copy, so anything that writes into its rows changes
    // this instance's table. ListResourceBundle calls this on the first lookup to build its key
    // map. Each row must be a two-element array with a String key first and a non-null value
    // second, or that build fails with an exception. The build runs once per instance. After that,
    // getString answers from the map without calling this method again.
    return contents;
  }


  /**
   * Each row pairs a key that callers pass to getString with the text shown for the zh_CN locale.
   * Adjacent literals joined with + inside a row are compile-time constants, so a row such as
   * DATABASE_NOT_OPEN yields one string, not several. Markers such as {0} or {1} are positional
   * slots left in the text. This class never fills them, so a caller must substitute the
   * arguments, for example the value placed into "({0})" in WARNING_TITLE_TEXT. When adding a row,
   * keep the same key spelling used by the other locale bundles. Without it, lookups for that key
   * fall through to a parent bundle or throw MissingResourceException.
   */
  public final Object[][] contents =
  {

//*************************************************************************
// Main parts of the Wizard
//*************************************************************************

    {"SOURCE_OPTIONS",         "\u6E90\u9009\u9879"                                                             },
    {"ARCHIVING_MODE",         "\u5F52\u6863\u6A21\u5F0F"                                                       },
    {"SELECT_DESTINATION",     "\u9009\u62E9\u76EE\u6807"                                                       },
    {"DESTINATION_OPTIONS",    "\u76EE\u6807\u9009\u9879"                                                       },
    {"DESTINATION_CONFIGURATION","\u6570\u636E\u5E93\u914D\u7F6E"                                                },
    {"SCHEDULE",               "\u8C03\u5EA6"                                                             },
    {"REVIEW",                 "\u590D\u67E5"                                                             },

//*************************************************************************
// Buttons
//*************************************************************************
    {"CANCEL_BUTTON_TEXT",               "\u53D6\u6D88"                                                             },
    {"CONTINUE_BUTTON",                  "\u7EE7\u7EED"                                                             },
    {"SELECT_BUTTON_TEXT",               "\u9009\u62E9"                                                             },
    {"GO_BUTTON_TEXT",                   "\u5F00\u59CB"                                                               },
    {"CUSTOMIZE_BUTTON_TEXT",            "\u5B9A\u5236"                                                             },
    {"OK_BUTTON_TEXT",                   "\u786E\u5B9A"                                                             },
    {"SUBMIT_BUTTON_TEXT",               "\u63D0\u4EA4\u4F5C\u4E1A"                                                  },
    {"VIEW_STATUS_BUTTON_TEXT",          "\u67E5\u770B\u72B6\u6001"                                                 },


//*************************************************************************
// Headers and prompts
//*************************************************************************
    // LOGIN PAGE
    {"LOGIN",  "\u767B\u5F55"                                                              },

    // SELECT PAGE
    {"DATABASE",                "\u6570\u636E\u5E93"                                                            },
    {"HOST_PROMPT",             "\u4E3B\u673A"                                                               },
    {"SEARCH",                  "\u641C\u7D22"                                                               },
    {"RESULTS",                 "\u7ED3\u679C"                                                               },
//*************************************************************************
// Various

    {"SEARCH_FOR_HOST_PROMPT",        "\u641C\u7D22\u4E3B\u673A"                                                    },
    {"BS_LOCATION_PROMPT",            "\u767B\u53F0\u533A\u4F4D\u7F6E"                                               },
    {"SAVED_BS_LOCATION_PROMPT",      "\u4FDD\u5B58\u7684\u767B\u53F0\u533A\u4F4D\u7F6E"                                },
    {"RMAN_BS_LOCATION_PROMPT",       "RMAN \u5907\u4EFD\u4F4D\u7F6E"                                               },
    {"BS_LOCATION_SUB_DIR_PROMPT",    "\u767B\u53F0\u533A\u4F4D\u7F6E: \u5B50\u76EE\u5F55"                              },
    {"USERNAME_PROMPT",               "\u7528\u6237\u540D"                                                               },
    {"PASSWORD_PROMPT",               "\u53E3\u4EE4"                                                               },
    {"DESCRIPTION_PROMPT",            "\u8BF4\u660E"                                                               },
    {"NAME_PROMPT",                   "\u540D\u79F0"                                                                 },
    {"GLOBAL_DB_NAME_PROMPT",         "\u5168\u5C40\u6570\u636E\u5E93\u540D"                                            },
    {"DB_VERSION_PROMPT",             "\u6570\u636E\u5E93\u7248\u672C"                                                 },
    {"OS_TYPE_PROMPT",                "\u64CD\u4F5C\u7CFB\u7EDF"                                                   },
    {"ORACLE_HOME_PROMPT",            "Oracle \u4E3B\u76EE\u5F55"                                                },
    {"MODE_PROMPT",                   "\u5F52\u6863\u6A21\u5F0F"                                                        },
    {"SID_PROMPT",                    "\u5B9E\u4F8B\u540D"                                                               },
    {"MB",                            "MB"                                                                   },
    {"BACKUP_FILES",                  "\u5907\u4EFD\u6587\u4EF6"                                                       },
    {"YES",                           "\u662F"                                                                    },
    {"NO",                            "\u5426"                                                                     },
    {"ORACLE_BASE",                   "Oracle \u57FA\u76EE\u5F55"                                                    },
    {"ERR_TITLE_TEXT",                "\u9519\u8BEF"                                                               },
    {"ERR_MAIN_TEXT",                 "\u68C0\u67E5\u5E76\u66F4\u6B63\u4EE5\u4E0B\u9519\u8BEF, \u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002"},
    {"WARNING_TITLE_TEXT",            "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u8B66\u544A"               },
    {"WARNING_HEADER_TEXT",           "\u514B\u9686\u6570\u636E\u5E93: \u8B66\u544A"                                                  },
    {"WARNING_MAIN_TEXT",             "\u8BF7\u68C0\u67E5\u4EE5\u4E0B\u8B66\u544A, \u7136\u540E\u7EE7\u7EED\u64CD\u4F5C\u3002"},
    {"INFO_TITLE_TEXT",               "\u4FE1\u606F"                                                             },
    {"INFO_MAIN_TEXT",                "\u8BF7\u68C0\u67E5\u4EE5\u4E0B\u4FE1\u606F, \u7136\u540E\u7EE7\u7EED\u64CD\u4F5C\u3002"  },

//*************************************************************************
// Error messages
//*************************************************************************
    {"BS_LOCATION_ERR",                "\u5FC5\u987B\u6307\u5B9A\u767B\u53F0\u533A\u3002"                                        },
    {"BS_LOCATION_INVALID",            "\u6307\u5B9A\u7684\u76EE\u5F55\u65E0\u6548\u3002"                                              },
    {"BS_LOCATION_SUB_DIR_INVALID",    "\u767B\u53F0\u533A\u4E0B\u7684\u9ED8\u8BA4\u5B50\u76EE\u5F55\u5DF2\u5B58\u5728\u3002\u5C06\u521B\u5EFA\u4E00\u4E2A\u552F\u4E00\u7684\u5B50\u76EE\u5F55 {0}\u3002"  },
    {"INSUFFICIENT_SPACE_ERR",         "\u78C1\u76D8\u7A7A\u95F4\u4E0D\u8DB3\u3002"                                                },
    {"COL_HOST_ERR",                   "\u5FC5\u987B\u6307\u5B9A\u4E3B\u673A\u3002"                                                       },
    {"COL_ORACLE_HOME_ERR",            "\u5FC5\u987B\u6307\u5B9A Oracle \u4E3B\u76EE\u5F55\u3002"                                         },
    {"HOST_USERNAME_ERR",              "\u5FC5\u987B\u6307\u5B9A\u4E3B\u673A\u7528\u6237\u540D\u3002"                                             },
    {"HOST_PASSWORD_ERR",              "\u5FC5\u987B\u6307\u5B9A\u4E3B\u673A\u53E3\u4EE4\u3002"                                             },
    {"SQL_EXCEPTION_ERR",              "SQL \u5F02\u5E38\u9519\u8BEF"                                                 },
    {"REMOTE_OP_ERROR",                "\u8FDC\u7A0B\u64CD\u4F5C\u9519\u8BEF"                                               },
    {"INVALID_REP",                    "\u8D44\u6599\u6863\u6848\u5E93\u8FDE\u63A5\u65E0\u6548"                        },
    {"INVALID_TGT",                    "\u76EE\u6807\u540D\u65E0\u6548\u3002"                                 },
    {"INTERNAL_ERR",                   "\u5185\u90E8\u9519\u8BEF"                                                            },
    {"GENERAL_ERROR",                  "\u9519\u8BEF"                                                                   },
    {"LOGIN_ERROR",                    "\u767B\u5F55\u9519\u8BEF"                                                             },
    {"GENERAL_WARNING",                "\u8B66\u544A"                                                               },
    {"EXCEPTION",                      "\u5F02\u5E38\u9519\u8BEF"                                                             },
    {"WANT_TO_CONTINUE",               "\u662F\u5426\u7EE7\u7EED? "                                                             },
    {"NO_WRITE_PERMISSION",            "\u6307\u5B9A\u7528\u6237\u5BF9\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0D\u5177\u6709\u5199\u8BB8\u53EF\u3002"        },
    {"NO_READ_PERMISSION",             "\u6307\u5B9A\u7528\u6237\u5BF9\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0D\u5177\u6709\u8BFB\u8BB8\u53EF\u3002"        },
    {"DIR_PATH_INVALID",               "\u76EE\u6807\u5E73\u53F0\u7684\u6307\u5B9A\u76EE\u5F55\u8DEF\u5F84\u65E0\u6548\u3002"                              },
    {"RESERVED_STRING_USED",           "\u5B57\u7B26\u4E32 ':::' \u548C '###' \u662F\u6B64\u5E94\u7528\u7A0B\u5E8F\u7684\u4FDD\u7559\u5B57\u7B26\u4E32, \u4E0D\u80FD\u4F7F\u7528\u3002"},
    {"RESERVED_STRING_USED_BY_SOURCE","\u5B57\u7B26\u4E32 ':::' \u548C '###' \u662F\u6B64\u5E94\u7528\u7A0B\u5E8F\u7684\u4FDD\u7559\u5B57\u7B26\u4E32, \u4E0D\u80FD\u4F7F\u7528\u3002\u5355\u51FB '\u5B9A\u5236' \u53EF\u8FDB\u884C\u66F4\u6539\u3002"},
    {"LOCATION_NOT_EXIST",             "\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0D\u5B58\u5728\u3002"                                           },
    {"DATABASE_NOT_OPEN",              "\u76EE\u6807\u6570\u636E\u5E93\u5C1A\u672A\u6253\u5F00\u3002\u5FC5\u987B\u6253\u5F00\u8BE5\u6570\u636E\u5E93\u624D\u80FD\u6267\u884C\u514B\u9686\u6570\u636E\u5E93\u64CD\u4F5C\u3002" +
                                       "(\u5982\u679C\u6570\u636E\u5E93\u5904\u4E8E NOARCHIVELOG \u6A21\u5F0F\u4E0B, \u5219\u5C06\u5728\u514B\u9686\u6570\u636E\u5E93\u4F5C\u4E1A\u8FC7\u7A0B\u4E2D\u4EE5\u88C5\u8F7D\u6A21\u5F0F\u91CD\u65B0\u542F\u52A8\u5B83\u3002)"},
    {"TARGET_IS_REPOSITORY",           "\u76EE\u6807\u6570\u636E\u5E93\u6B63\u5728\u7BA1\u7406 Enterprise Manager \u7684\u8D44\u6599\u6863\u6848\u5E93, \u5E76\u4E14\u5904\u4E8E NOARCHIVELOG \u6A21\u5F0F\u3002" +
                                       "\u514B\u9686\u6570\u636E\u5E93\u64CD\u4F5C\u5FC5\u987B\u5173\u95ED\u5E76\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93, \u8FD9\u5C06\u5173\u95ED Web \u670D\u52A1\u5668\u3002" +
                                       "\u8981\u514B\u9686\u6B64\u6570\u636E\u5E93, \u8BF7\u5C06\u5176\u5207\u6362\u5230 ARCHIVELOG \u6A21\u5F0F, \u7136\u540E\u7EE7\u7EED\u3002"},
    {"READONLY_TBS",                   "\u4E00\u4E2A\u6216\u591A\u4E2A\u6570\u636E\u5E93\u8868\u7A7A\u95F4\u662F READ ONLY \u72B6\u6001\u3002"  +
                                       "\u5FC5\u987B\u4F7F\u8FD9\u4E9B\u8868\u7A7A\u95F4\u7684\u72B6\u6001\u6210\u4E3A ONLINE \u6216 OFFLINE \u624D\u80FD\u7EE7\u7EED\u8BE5\u64CD\u4F5C\u3002"},
    {"OFFLINE_DATAFILE_ONLINE_TBS",    "\u4E00\u4E2A\u6216\u591A\u4E2A\u72B6\u6001\u4E3A ONLINE \u7684\u8868\u7A7A\u95F4\u5305\u542B\u72B6\u6001\u4E3A OFFLINE \u7684\u6570\u636E\u6587\u4EF6\u3002" +
                                       "\u5FC5\u987B\u4F7F\u8FD9\u4E9B\u8868\u7A7A\u95F4\u7684\u72B6\u6001\u6210\u4E3A OFFLINE, \u6216\u8005\u4F7F\u6570\u636E\u6587\u4EF6\u7684\u72B6\u6001\u6210\u4E3A ONLINE, \u624D\u80FD\u7EE7\u7EED\u8BE5\u64CD\u4F5C\u3002"},
    {"INCONSISTENT_PARAMETER_TEXT",    "\u5F53\u6E90\u6570\u636E\u5E93\u5904\u4E8E NOARCHIVELOG \u6A21\u5F0F\u65F6, \u5B58\u5728\u4E00\u4E2A\u6216\u591A\u4E2A\u4E0D\u4E00\u81F4\u7684\u53C2\u6570 'log_archive_dest_n'\u3002" +
                                       "\u8981\u5C06\u76EE\u6807\u6570\u636E\u5E93\u5207\u6362\u4E3A ARCHIVELOG \u6A21\u5F0F, \u4E0D\u80FD\u5B58\u5728\u4E0D\u4E00\u81F4\u7684\u53C2\u6570\u3002\u8BF7\u6E05\u9664\u8FD9\u4E9B\u53C2\u6570, \u7136\u540E\u7EE7\u7EED\u3002"},
    {"NO_ITEMS_FOUND",                  "(\u672A\u627E\u5230\u4EFB\u4F55\u9879)"                                                },

//*************************************************************************
// Page content
//*************************************************************************
    // STARTING PAGE
    {"STARTING_PAGE_TITLE",             "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u6E90\u7C7B\u578B"},
    {"STARTING_PAGE_HEADER",            "\u514B\u9686\u6570\u636E\u5E93: \u6E90\u7C7B\u578B"},

    // Instructions
    {"CLONE_SOURCE_QUESTION_PROMPT", "\u6307\u5B9A\u514B\u9686\u64CD\u4F5C\u7684\u6E90\u3002"},

    // Radio buttons
    {"NEW_BACKUP_SET_PROMPT",       "\u6B63\u5728\u8FD0\u884C\u7684\u6570\u636E\u5E93"  },
    {"EXISTING_BACKUP_SET_PROMPT",  "\u4E0A\u4E00\u4E2A\u514B\u9686\u64CD\u4F5C\u4E2D\u7684\u5907\u4EFD"  },

    {"HOST_HINT",                   "\u6307\u5B9A\u6E90\u767B\u53F0\u533A\u6240\u5728\u7684\u4E3B\u673A\u3002"},
    {"COPY_DB_IIN_PROMPT",          "\u4F7F\u7528 Recovery Manager (RMAN) \u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6" },
    {"COPY_DB_IIN_TIP",             "\u4E0D\u9700\u8981\u767B\u53F0\u533A\u3002RMAN \u4F1A\u5C06\u6587\u4EF6\u76F4\u63A5\u590D\u5236\u5230\u76EE\u6807\u4F4D\u7F6E\u3002"    },
    {"COPY_DB_SA_PROMPT",           "\u901A\u8FC7\u767B\u53F0\u533A\u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6"     },
    {"COPY_DB_SA_TIP",              "\u6E90\u4E3B\u673A\u548C\u76EE\u6807\u4E3B\u673A\u4E0A\u90FD\u8981\u6C42\u6709\u767B\u53F0\u533A\u3002"    },
    {"EXISTING_DB_PROMPT",          "\u73B0\u6709\u7684\u6570\u636E\u5E93\u5907\u4EFD"  },
    {"RMAN_FULL_DB_PROMPT",         "RMAN \u5907\u4EFD"},
    {"RMAN_FULL_DB_HINT",           "\u901A\u5E38\u4F5C\u4E3A\u5E38\u89C4\u5907\u4EFD\u7B56\u7565\u7684\u4E00\u90E8\u5206\u6267\u884C\u7684\u5B8C\u5168\u6570\u636E\u5E93\u5907\u4EFD\u3002"},
    {"EXISTING_BACKUP_SET_HINT",    "\u7279\u6B8A\u5907\u4EFD\u7531\u514B\u9686\u6570\u636E\u5E93\u4FDD\u5B58\u5728\u767B\u53F0\u533A\u4E2D\u3002"},

    // Additional text
    {"OVERVIEW_TITLE",              "\u6982\u89C8"},
    {"OVERVIEW_SOURCE",             "\u514B\u9686\u6570\u636E\u5E93\u65F6\u5C06\u4F7F\u7528 RMAN \u4ECE\u4EE5\u4E0B\u4F4D\u7F6E\u590D\u5236\u6570\u636E\u5E93:"},
    {"OVERVIEW_SOURCE1",            " \u5728 ARCHIVELOG \u6A21\u5F0F\u4E0B\u6253\u5F00\u7684\u6570\u636E\u5E93, \u6216"},
    {"OVERVIEW_SOURCE2",            " \u5728 NOARCHIVELOG \u6A21\u5F0F\u4E0B\u6253\u5F00\u7684\u6570\u636E\u5E93 (\u8981\u6C42\u91CD\u65B0\u542F\u52A8), \u6216"},
    {"OVERVIEW_SOURCE3",            " \u73B0\u6709\u7684\u6570\u636E\u5E93\u5907\u4EFD"},
    {"OVERVIEW_SOURCE4",            " \u4E0A\u4E00\u6B21\u514B\u9686\u64CD\u4F5C\u4E2D\u5DF2\u4FDD\u5B58\u7684\u767B\u53F0\u533A"},
    {"OVERVIEW_OPERATION",          "\u514B\u9686\u6570\u636E\u5E93\u63D0\u4F9B\u4E86\u4EE5\u4E0B\u9009\u9879:"},
    {"OVERVIEW_OPERATION1",         " \u5907\u4EFD\u6BCF\u4E2A\u6570\u636E\u5E93\u6587\u4EF6\u5E76\u5C06\u5176\u5B58\u50A8\u5728\u767B\u53F0\u533A\u4E2D"},
    {"OVERVIEW_OPERATION2",         " \u5C06\u6BCF\u4E2A\u5907\u4EFD\u6587\u4EF6\u4ECE\u6E90\u4E3B\u673A\u4F20\u8F93\u5230\u76EE\u6807\u4E3B\u673A"},
    {"OVERVIEW_OPERATION3",         " \u5C06\u6BCF\u4E2A\u5907\u4EFD\u6587\u4EF6\u8FD8\u539F\u5230\u6307\u5B9A\u4F4D\u7F6E"},
    {"OVERVIEW_OPERATION4",         " \u4F7F\u7528\u4FDD\u5B58\u7684\u5F52\u6863\u65E5\u5FD7\u6587\u4EF6\u6062\u590D\u514B\u9686\u6570\u636E\u5E93"},
    {"OVERVIEW_OPERATION5",         " \u6253\u5F00\u5177\u6709\u91CD\u7F6E\u65E5\u5FD7\u53C2\u6570\u7684\u514B\u9686\u6570\u636E\u5E93"},
    {"OVERVIEW_COPY_NET",           "\u4F7F\u7528 Recovery Manager (RMAN) \u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6"},
    {"OVERVIEW_COPY_NET_1",         " \u8FDE\u63A5\u6E90 Oracle \u5B9E\u4F8B\u548C\u76EE\u6807 Oracle \u5B9E\u4F8B"},
    {"OVERVIEW_COPY_NET_2",         " \u4F7F\u7528 RMAN \u590D\u5236\u529F\u80FD\u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6"},
    {"OVERVIEW_COPY_NET_3",         " \u6062\u590D\u5E76\u6253\u5F00\u514B\u9686\u7684\u6570\u636E\u5E93"},
    {"OVERVIEW_COPY_STG",           "\u901A\u8FC7\u767B\u53F0\u533A\u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6"},
    {"OVERVIEW_COPY_STG_1",         " \u5907\u4EFD\u6BCF\u4E2A\u6570\u636E\u5E93\u6587\u4EF6\u5E76\u5C06\u5176\u5B58\u50A8\u5728\u767B\u53F0\u533A\u4E2D"},
    {"OVERVIEW_COPY_STG_2",         " \u5C06\u6BCF\u4E2A\u5907\u4EFD\u6587\u4EF6\u4ECE\u6E90\u4E3B\u673A\u4F20\u8F93\u5230\u76EE\u6807\u4E3B\u673A"},
    {"OVERVIEW_COPY_STG_3",         " \u5C06\u6BCF\u4E2A\u5907\u4EFD\u6587\u4EF6\u8FD8\u539F\u5230\u6307\u5B9A\u4F4D\u7F6E"},
    {"OVERVIEW_COPY_STG_4",         " \u6062\u590D\u5E76\u6253\u5F00\u514B\u9686\u7684\u6570\u636E\u5E93"},
    {"OVERVIEW_COPY_STG_5",         " \u6253\u5F00\u5177\u6709\u91CD\u7F6E\u65E5\u5FD7\u53C2\u6570\u7684\u514B\u9686\u6570\u636E\u5E93"},
    {"OVERVIEW_RMAN",               "\u4F7F\u7528 RMAN \u5907\u4EFD"},
    {"OVERVIEW_RMAN_1",             " \u6570\u636E\u5E93\u5B8C\u5168\u5907\u4EFD, \u7EA7\u522B-0 \u589E\u91CF\u5907\u4EFD\u6216\u7EA7\u522B-1 \u589E\u91CF\u5907\u4EFD"},
    {"OVERVIEW_RMAN_2",             " \u4F20\u8F93, \u8FD8\u539F\u5907\u4EFD\u5E76\u6062\u590D\u6570\u636E\u5E93"},
    {"OVERVIEW_SAVED",              "\u4E0A\u4E00\u4E2A\u514B\u9686\u64CD\u4F5C\u4E2D\u5DF2\u4FDD\u5B58\u7684\u767B\u53F0\u533A"},
    {"OVERVIEW_SAVED_1",            " \u5305\u542B\u4E0A\u4E00\u4E2A\u514B\u9686\u64CD\u4F5C\u4E2D\u7684\u5907\u4EFD\u7684\u76EE\u5F55"},
    {"OVERVIEW_SAVED_2",            " \u4F20\u8F93, \u8FD8\u539F\u5907\u4EFD\u5E76\u6062\u590D\u6570\u636E\u5E93"},
    {"OVERVIEW_EXISTING",           "\u4F7F\u7528\u73B0\u6709\u6570\u636E\u5E93\u5907\u4EFD"},
    {"OVERVIEW_EXISTING_1",         " \u9A8C\u8BC1\u6307\u5B9A\u7684\u6570\u636E\u5E93\u5907\u4EFD"},
    {"OVERVIEW_EXISTING_2",         " \u5C06\u5907\u4EFD\u6587\u4EF6\u4F20\u8F93\u5E76\u8FD8\u539F\u5230\u76EE\u6807\u4E3B\u673A"},
    {"OVERVIEW_EXISTING_3",         " \u6062\u590D\u5E76\u6253\u5F00\u514B\u9686\u7684\u6570\u636E\u5E93"},

    // Tips, plus a separate one for snapshot
    {"STARTING_TIP_1",              "\u5BF9\u4E8E 11g \u6570\u636E\u5E93\u7248\u672C, \u5EFA\u8BAE\u4F7F\u7528 \"\u901A\u8FC7 Oracle Net \u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6\" \u9009\u9879\u3002"},
    {"STARTING_TIP_2",              "\"\u901A\u8FC7\u767B\u53F0\u533A\u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6\" \u652F\u6301\u8DE8\u9632\u706B\u5899\u514B\u9686\u64CD\u4F5C, \u56E0\u6B64\u53EF\u4EE5\u4FDD\u5B58\u767B\u53F0\u533A, \u4EE5\u4F9B\u4E0B\u4E00\u6B21\u514B\u9686\u64CD\u4F5C\u4F7F\u7528\u3002"},
    {"STARTING_TIP_3",              "\u53EF\u4EE5\u4F7F\u7528 RMAN \u589E\u91CF\u5907\u4EFD\u5C06\u6570\u636E\u5E93\u514B\u9686\u5230\u6700\u65B0\u7684\u53EF\u6062\u590D\u72B6\u6001\u3002"},
    {"STARTING_SNAPSHOT_TIP",       "\u5FEB\u7167\u5907\u7528\u6570\u636E\u5E93\u4E5F\u53EF\u4EE5\u7528\u4E8E\u8FD0\u884C\u91CD\u590D\u6D4B\u8BD5\u65B9\u6848\u3002"},
    {"STARTING_SNAPSHOT_BUTTON",    "\u521B\u5EFA\u5FEB\u7167\u5907\u7528\u6570\u636E\u5E93"},

    // SELECT PAGE
    {"SEARCH_SELECT_DATABASE",          "\u641C\u7D22\u5E76\u9009\u62E9: \u6570\u636E\u5E93"  },
    {"SEARCH_INSTRUCTION", "\u8981\u67E5\u627E\u60A8\u7684\u9879\u76EE, \u8BF7\u5728\u6587\u672C\u5B57\u6BB5\u4E2D\u8F93\u5165\u5355\u8BCD, " +
                           "\u7136\u540E\u9009\u62E9 \"\u5F00\u59CB\" \u6309\u94AE\u3002\u8981\u67E5\u770B\u6240\u6709\u9879\u76EE\u7684\u5217\u8868, \u8BF7\u6E05\u9664\u641C\u7D22\u6846, \u7136\u540E\u5355\u51FB \"\u5F00\u59CB\" \u6309\u94AE\u3002"},
    {"SEARCH_DATABASE",     "\u641C\u7D22\u6570\u636E\u5E93"},
    {"DB_COL_DATABASE",     "\u6570\u636E\u5E93"},
    {"COL_HOST",            "\u4E3B\u673A"                    },
    {"DB_COL_DB_VERSION",   "\u6570\u636E\u5E93\u7248\u672C"                            },
    {"DB_COL_ARCHIVELOG",   "\u5F52\u6863\u65E5\u5FD7"                                       },
    {"COL_OS",              "\u64CD\u4F5C\u7CFB\u7EDF"                },
    {"COL_OS_VERSION",      "\u64CD\u4F5C\u7CFB\u7EDF\u7248\u672C"        },
    {"SEARCH_SELECT_HOST",      "\u641C\u7D22\u548C\u9009\u62E9: \u4E3B\u673A"       },

    // Search
    {"NO_TARGET_SPECIFIED",        "\u6CA1\u6709\u4E3A\u6240\u9009\u514B\u9686\u7C7B\u578B\u6307\u5B9A\u76EE\u6807\u540D\u3002\u8BF7\u5728\u6587\u672C\u5B57\u6BB5\u4E2D\u6307\u5B9A\u76EE\u6807\u540D\u3002"},
    {"TARGET_NOT_FOUND",           "\u5728 Oracle Enterprise Manager \u7BA1\u7406\u7684\u76EE\u6807\u5217\u8868\u4E2D\u672A\u627E\u5230\u6307\u5B9A\u76EE\u6807\u3002" +
                                   "\u8BF7\u6307\u5B9A Oracle Enterprise Manager \u7BA1\u7406\u7684\u76EE\u6807\u3002"           },
    {"VERIFY_ERROR",               "\u51FA\u73B0\u610F\u5916\u9519\u8BEF\u3002\u8BF7\u68C0\u67E5\u8D44\u6599\u6863\u6848\u5E93\u8FDE\u63A5\u3002"},



    // SOURCE OPTIONS PAGE #1 ("new backups set")
    {"SOURCE_OPTIONS_TITLE",            "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u6E90\u9009\u9879"          },
    {"SOURCE_OPTIONS_HEADER",           "\u514B\u9686\u6570\u636E\u5E93: \u6E90\u9009\u9879"                     },
    {"SOURCE_DBNAME_PROMPT",            "\u6E90\u6570\u636E\u5E93"                                           },
    {"SOURCE_HOSTNAME_PROMPT",          "\u6E90\u4E3B\u673A"                                           },
    {"SOURCE_BACKUP_PROMPT",            "\u767B\u53F0\u533A\u4F4D\u7F6E"                                      },
    {"DUPLICATE_INSTRUCTION",
       "\u6E90\u6570\u636E\u5E93\u5C06\u76F4\u63A5\u590D\u5236\u5230\u6307\u5B9A\u7684\u76EE\u6807 Oracle \u4E3B\u76EE\u5F55\u3002\u4E0D\u9700\u8981\u767B\u53F0\u533A\u3002"
    },
    {"DUPLICATE_MULTIPLE_CHANNEL_INSTRUCTION","Recovery Manager (RMAN) \u7528\u4E8E\u590D\u5236\u6570\u636E\u5E93\u6587\u4EF6\u7684\u5E76\u884C\u8FDB\u7A0B\u6570 (\u6700\u591A 50 \u4E2A)\u3002" +
       "\u5982\u679C\u6709\u8DB3\u591F\u7684\u7F51\u7EDC\u5E26\u5BBD\u53EF\u7528, \u5219\u63D0\u9AD8\u5E76\u884C\u6027\u53EF\u4EE5\u52A0\u5FEB\u8FDB\u7A0B\u901F\u5EA6\u3002"},
    {"NO_OF_ALLOCATED_CHANNELS","\u5E76\u884C\u6587\u4EF6\u590D\u5236\u8FDB\u7A0B" },
    {"ALLOCATED_CHANNELS_MESSAGE","\u8BF7\u8F93\u5165 1 \u5230 50 \u4E4B\u95F4\u7684\u6570\u5B57\u3002"},

    // New or existing staging area
    {"NEW_BACKUP_SET_INSTRUCTION",
       "\u9700\u8981\u63D0\u4F9B\u6E90\u4E3B\u673A\u4E0A\u7684\u767B\u53F0\u533A, \u624D\u80FD\u514B\u9686\u6B63\u5728\u8FD0\u884C\u7684\u6570\u636E\u5E93\u3002" +
       "\u5C06\u5BF9\u6570\u636E\u5E93\u6267\u884C\u5907\u4EFD, \u5E76\u5C06\u5907\u4EFD\u6587\u4EF6\u5B58\u50A8\u5728\u767B\u53F0\u533A\u4E2D\u3002"                                                                                                },
    {"NEW_BACKUP_SET_INSTRUCTION_TIP",
       "\u53EF\u4EE5\u9009\u62E9\u4FDD\u7559\u8BE5\u767B\u53F0\u533A, \u8FD9\u6837\u5728\u4EE5\u540E\u7684\u514B\u9686\u64CD\u4F5C\u4E2D\u5C31" +     "\u4E0D\u5FC5\u518D\u6B21\u5907\u4EFD\u3002"},
    {"EXISTING_BACKUP_SET_INSTRUCTION",              "\u6709\u4E86\u4E0A\u4E00\u6B21\u514B\u9686\u64CD\u4F5C\u4E2D\u4FDD\u7559\u4E0B\u6765\u7684\u5DF2\u4FDD\u5B58\u7684\u767B\u53F0\u533A, " +
       "\u5373\u53EF\u4E0D\u5FC5\u5907\u4EFD\u6E90\u6570\u636E\u5E93\u3002\u6B64\u767B\u53F0\u533A\u4E2D\u7684\u5907\u4EFD\u6587\u4EF6\u5C06\u4F20\u8F93\u5E76\u8FD8\u539F\u5230\u76EE\u6807 Oracle \u4E3B\u76EE\u5F55\u3002"         },
    {"RMAN_BACKUP_SET_INSTRUCTION",
       "\u4F7F\u7528 RMAN (\u5B8C\u5168/\u7EA7\u522B 0 \u5907\u4EFD\u4EE5\u53CA\u4EFB\u4F55\u589E\u91CF\u5907\u4EFD, \u524D\u8005\u9700\u8981\u5F52\u6863\u65E5\u5FD7) \u6267\u884C\u7684\u6570\u636E\u5E93\u5907\u4EFD\u53EF\u4EE5\u7528\u6765\u514B\u9686\u6570\u636E\u5E93\u3002" +
       "\u5C06\u5EFA\u7ACB\u5230\u6D3B\u52A8\u6570\u636E\u5E93\u7684\u8FDE\u63A5, \u4EE5\u83B7\u53D6\u8BE5\u5907\u4EFD\u4E2D\u4E0D\u53EF\u7528\u7684\u4FE1\u606F\u3002\u6307\u5B9A\u4F4D\u7F6E\u4E2D\u7684\u5907\u4EFD\u6587\u4EF6\u5C06\u88AB\u4F20\u8F93\u5E76\u8FD8\u539F\u5230\u76EE\u6807\u4E3B\u673A\u3002"
    },
    {"NEW_BACKUP_SET_DUPLICATE_INSTRUCTION",
       "\u9700\u8981\u63D0\u4F9B\u6E90\u4E3B\u673A\u4E0A\u7684\u767B\u53F0\u533A, \u624D\u80FD\u514B\u9686\u6B63\u5728\u8FD0\u884C\u7684\u6570\u636E\u5E93\u3002\u4E00\u4E9B\u4E34\u65F6\u6587\u4EF6\u5B58\u50A8\u5728\u767B\u53F0\u533A\u4E2D, " +
       "\u5B8C\u6210\u514B\u9686\u64CD\u4F5C\u65F6\u5C06\u4F1A\u5220\u9664\u8FD9\u4E9B\u6587\u4EF6\u3002"
    },


    {"BACKUP_OPTIONS_HEADER",             "\u767B\u53F0\u533A"                   },
    {"NEW_BACKUP_SET_LOCATION_HINT",       "\u5C06\u5728\u6B64\u4F4D\u7F6E\u521B\u5EFA\u5B50\u76EE\u5F55 {0}\u3002"},
    {"EXISTING_BACKUP_SET_LOCATION_HINT",   "\u6B64\u76EE\u5F55\u5305\u542B\u4E0A\u4E00\u6B21\u514B\u9686\u64CD\u4F5C\u4E2D\u5DF2\u4FDD\u5B58\u7684\u5907\u4EFD\u6587\u4EF6\u3002"},
    {"RMAN_BACKUP_SET_LOCATION_HINT",       "\u5305\u542B\u4F7F\u7528 RMAN \u5B9E\u7528\u7A0B\u5E8F\u4ECE\u8FDE\u63A5\u7684\u6570\u636E\u5E93\u521B\u5EFA\u7684\u5907\u4EFD\u3002"},
    {"DELETE_BS_MSG_PROMPT",              "\u5728\u514B\u9686\u64CD\u4F5C\u540E\u5220\u9664 {0} \u767B\u53F0\u533A\u3002\u6240\u9700\u7684\u6700\u5C0F\u4E34\u65F6\u78C1\u76D8\u7A7A\u95F4\u4E3A {1} {2}"},
    {"DELETE_BS_MSG_TIP",                 "\u6B64\u9009\u9879\u4EC5\u9700\u8981\u8DB3\u591F\u7684\u78C1\u76D8\u7A7A\u95F4\u6765\u5305\u542B\u6700\u5927\u6570\u636E\u6587\u4EF6\u7684\u5907\u4EFD\u3002"},
    {"RETAIN_BS_MSG_PROMPT",              "\u4FDD\u7559 {0} \u767B\u53F0\u533A, \u4EE5\u4FBF\u5C06\u6765\u8FDB\u884C\u514B\u9686\u64CD\u4F5C\u3002\u6240\u9700\u7684\u6700\u5C0F\u78C1\u76D8\u7A7A\u95F4\u4E3A {1} {2}"},
    {"RETAIN_BS_MSG_TIP",                 "\u6B64\u9009\u9879\u9700\u8981\u8DB3\u591F\u7684\u78C1\u76D8\u7A7A\u95F4\u6765\u5305\u542B\u6570\u636E\u5E93\u5B8C\u5168\u5907\u4EFD\u3002"},
    {"COMPRESS_BACKUP_FILES",             "\u538B\u7F29\u767B\u53F0\u533A\u4E2D\u7684\u5907\u4EFD\u6570\u636E\u6587\u4EF6"},
    {"COMPRESS_BACKUP_FILES_HINT",        "\u5728\u4E3B\u673A\u4E4B\u95F4\u8FDB\u884C\u514B\u9686\u65F6, \u538B\u7F29\u4F1A\u51CF\u5C11\u5907\u4EFD\u6587\u4EF6\u5927\u5C0F\u548C\u4F20\u8F93\u65F6\u95F4, \u4F46\u4E5F\u4F1A\u964D\u4F4E\u6570\u636E\u6587\u4EF6\u5907\u4EFD\u548C\u8FD8\u539F\u7684\u901F\u5EA6\u3002"                                                                    },


  // Source host credentials
  {"SOURCE_HOST_CREDENTIAL_HEADER",        "\u6E90\u4E3B\u673A\u8EAB\u4EFD\u8BC1\u660E"},
  {"SOURCE_HOST_CREDENTIAL_INSTRUCTION",        "\u8F93\u5165\u62E5\u6709\u6E90\u6570\u636E\u5E93 Oracle \u670D\u52A1\u5668\u5B89\u88C5\u7684\u7528\u6237\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002"},
  {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION",        "\u8F93\u5165\u53EF\u4EE5\u8BBF\u95EE\u6E90\u767B\u53F0\u533A\u7684\u7528\u6237\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002"},

  // Same host credentials
  {"BACKUP_HOST_USER", "\u5907\u4EFD\u4E3B\u673A\u7528\u6237\u540D"},
  {"BACKUP_HOST_PWD", "\u5907\u4EFD\u4E3B\u673A\u53E3\u4EE4"},
  {"SAVED_HOST_USER", "\u4FDD\u5B58\u7684\u767B\u53F0\u533A\u4E3B\u673A\u7528\u6237\u540D"},
  {"SAVED_HOST_PWD", "\u4FDD\u5B58\u7684\u767B\u53F0\u533A\u4E3B\u673A\u53E3\u4EE4"},

  // Different host credentials
  {"BACKUP_HOST_PROMPT",               "\u5907\u4EFD\u4E3B\u673A"},
  {"BACKUP_OH_PROMPT",                 "\u767B\u53F0 Oracle \u4E3B\u76EE\u5F55"},
  {"SAVED_HOST_PROMPT",                "\u4FDD\u5B58\u7684\u767B\u53F0\u533A\u4E3B\u673A"},
  {"BACKUP_LOCATION_PROMPT",           "\u5907\u4EFD\u5B58\u50A8\u4F4D\u7F6E"},
  {"USE_SOURCE_HOST_CREDS_PROMPT",     "\u4F7F\u7528\u6E90\u4E3B\u673A\u8EAB\u4EFD\u8BC1\u660E"},
  {"USE_DIFF_HOST_CREDS_PROMPT",       "\u4F7F\u7528\u4E0D\u540C\u7684\u8EAB\u4EFD\u8BC1\u660E"},
  {"BACKUP_HOST_CREDS_HEADER",      "\u5907\u4EFD\u4E3B\u673A\u8EAB\u4EFD\u8BC1\u660E"},
  {"SAVED_STAGE_AREA_HOST_CREDS_HEADER",      "\u4FDD\u5B58\u7684\u767B\u53F0\u533A\u4E3B\u673A\u8EAB\u4EFD\u8BC1\u660E"},
  {"NEW_RMAN_BACKUP_SET_INSTRUCTION",
      "\u4F7F\u7528 RMAN (\u5B8C\u5168/\u7EA7\u522B 0 \u5907\u4EFD\u4EE5\u53CA\u4EFB\u4F55\u589E\u91CF\u5907\u4EFD, \u524D\u8005\u9700\u8981\u5F52\u6863\u65E5\u5FD7) \u6267\u884C\u7684\u6570\u636E\u5E93\u5907\u4EFD\u53EF" +
      "\u4EE5\u7528\u6765\u514B\u9686\u6570\u636E\u5E93\u3002\u5C06\u5728\u6307\u5B9A\u4E3B\u673A\u4E0A\u7684\u6307\u5B9A\u767B\u53F0 Oracle \u4E3B\u76EE\u5F55\u4E2D\u8FD0\u884C RMAN \u5B9E\u7528\u7A0B\u5E8F, " +
      "\u4EE5\u9A8C\u8BC1 RMAN \u5907\u4EFD\u3002\u5C06\u5EFA\u7ACB\u5230\u6D3B\u52A8\u6570\u636E\u5E93\u7684\u8FDE\u63A5, \u4EE5\u83B7\u53D6\u8BE5\u5907\u4EFD\u4E2D\u4E0D\u53EF\u7528\u7684\u4FE1\u606F\u3002\u6307\u5B9A\u4F4D\u7F6E\u4E2D" +
      "\u7684\u5907\u4EFD\u6587\u4EF6\u5C06\u88AB\u4F20\u8F93\u5E76\u8FD8\u539F\u5230\u76EE\u6807\u4E3B\u673A\u3002"},

  {"RMAN_LOCATION_ERR",           "\u5FC5\u987B\u6307\u5B9A\u5907\u4EFD\u4F4D\u7F6E\u3002"},
  {"SAVED_LOCATION_ERR",          "\u5FC5\u987B\u6307\u5B9A\u4FDD\u5B58\u7684\u767B\u53F0\u533A\u4F4D\u7F6E\u3002"},

  {"INVALID_OH_ON_HOST_ERR", "\u6307\u5B9A\u7684\u76EE\u5F55 ({0}) \u4E0D\u662F\u4E3B\u673A ({1}) \u4E0A\u7684\u6709\u6548\u7684 Oracle \u4E3B\u76EE\u5F55"},
  {"HOST_OH_ERR_MSG", "\u5FC5\u987B\u5728\u4E3B\u673A ({0}) \u4E0A\u9009\u62E9 Oracle \u4E3B\u76EE\u5F55\u3002"},
  {"USER_PRIVILEGES_ERR", "\u6307\u5B9A\u7684\u7528\u6237 ({0}) \u5BF9\u6307\u5B9A\u7684\u76EE\u5F55 ({1}) \u6CA1\u6709\u8DB3\u591F\u7684\u6743\u9650\u3002"},
  {"VALID_HOST_USERNAME_ERR", "\u5FC5\u987B\u6307\u5B9A\u4E3B\u673A ({0}) \u4E0A\u7684\u6709\u6548\u7528\u6237\u540D\u3002"},
  {"VALID_HOST_PASSWORD_ERR", "\u5FC5\u987B\u6307\u5B9A\u4E3B\u673A ({0}) \u4E0A\u7684\u6709\u6548\u53E3\u4EE4\u3002"},
  {"STAGING_OH_SUB_DIR_INVALID",   "\u5C06\u5728 Oracle \u4E3B\u76EE\u5F55 ({1}) \u4E0B\u521B\u5EFA\u552F\u4E00\u7684\u5B50\u76EE\u5F55 {0}\u3002"},
  {"EXISTING_BS_ERR", "\u5FC5\u987B\u6307\u5B9A\u6709\u6548\u7684\u6E90\u767B\u53F0\u533A\u3002"},
  {"EXISTING_XML_ERR", "\u5728\u6307\u5B9A\u7684\u767B\u53F0\u533A\u4E2D\u5FC5\u987B\u5177\u6709\u6709\u6548\u7684 XML \u6A21\u677F\u6587\u4EF6\u3002"},

  {"IP_ADDRESS_ERR",                "\u4E3B\u673A\u672A\u77E5\u3002\u65E0\u6CD5\u83B7\u53D6\u4E3B\u673A\u7684\u6709\u6548 IP \u5730\u5740\u3002"},
  {"NO_VALID_ARCH_DEST",            "\u672A\u627E\u5230\u5DF2\u8FDE\u63A5\u5B9E\u4F8B\u7684\u6709\u6548\u5F52\u6863\u76EE\u6807\u4F4D\u7F6E\u3002"},
  {"SYSDBA_MEMBER_ERR",            "\u6307\u5B9A\u7684\u7528\u6237\u4E0D\u662F DBA \u6210\u5458\u3002\u56E0\u4E3A\u4E0D\u662F\u4EE5 SYSDBA \u89D2\u8272\u8FDE\u63A5\u6570\u636E\u5E93\u7684, " +
       "\u6240\u4EE5\u8981\u6C42 DBA \u6210\u5458\u8EAB\u4EFD\u3002"                },
  {"SOURCE_HOST_CREDENTIAL_ERR",   "\u6307\u5B9A\u7684\u7528\u6237\u5FC5\u987B\u62E5\u6709\u6E90\u6570\u636E\u5E93\u7684 Oracle \u670D\u52A1\u5668\u5B89\u88C5\u3002"},
  {"RAC_NOARCHIVE_MODE",           "\u76EE\u6807\u96C6\u7FA4\u6570\u636E\u5E93\u5904\u4E8E NOARCHIVELOG \u6A21\u5F0F\u3002" +
             "\u4E3A\u7EE7\u7EED\u8FDB\u884C\u6B64\u64CD\u4F5C, \u5FC5\u987B\u5C06\u6570\u636E\u5E93\u5207\u6362\u81F3 ARCHIVELOG \u6A21\u5F0F\u3002"},
  {"RAC_NO_ARCHIVED_LOG",           "\u76EE\u6807\u96C6\u7FA4\u6570\u636E\u5E93\u6CA1\u6709\u4EFB\u4F55\u5F52\u6863\u65E5\u5FD7\u6587\u4EF6\u3002" +
             "\u4E3A\u7EE7\u7EED\u8FDB\u884C\u6B64\u64CD\u4F5C, \u8BF7\u4E3A\u6BCF\u4E2A\u7EBF\u7A0B\u81F3\u5C11\u5207\u6362\u4E00\u6B21\u5F53\u524D\u65E5\u5FD7\u3002"},
  {"INVALID_RMAN_BACKUP",           "\u6307\u5B9A\u7684 RMAN \u5907\u4EFD\u65E0\u6548\u3002"},
  {"INVALID_RMAN_BACKUP_LEVEL",     "\u6307\u5B9A\u7684 RMAN \u5907\u4EFD\u65E0\u6548\u3002\u65E0\u6CD5\u901A\u8FC7\u6B64\u5907\u4EFD\u6807\u8BC6\u63A7\u5236\u6587\u4EF6\u3002"},
  {"INVALID_RMAN_BACKUP_ARCHMODE",  "\u65E0\u6CD5\u901A\u8FC7\u6307\u5B9A\u7684 RMAN \u5907\u4EFD\u6807\u8BC6\u5F52\u6863\u6A21\u5F0F\u3002"},
  {"INVALID_RMAN_BACKUP_CTLFILE",   "\u65E0\u6CD5\u901A\u8FC7\u6307\u5B9A\u7684 RMAN \u5907\u4EFD\u6807\u8BC6\u63A7\u5236\u6587\u4EF6\u3002"},
  {"INVALID_RMAN_BACKUP_DFFILE",    "\u4ECE\u6307\u5B9A\u7684 RMAN \u5907\u4EFD\u6807\u8BC6\u7684\u6570\u636E\u6587\u4EF6 ID \u4E0E\u4ECE\u8FDE\u63A5\u7684\u6570\u636E\u5E93\u6807\u8BC6\u7684\u6570\u636E\u6587\u4EF6 ID \u4E0D\u5339\u914D\u3002"},
  {"USER_NOT_SYS_ERROR",            "\u60A8\u5FC5\u987B\u4EE5\u62E5\u6709 SYSDBA \u6743\u9650\u7684\u7528\u6237\u7684\u8EAB\u4EFD\u8FDB\u884C\u8FDE\u63A5, \u624D\u80FD\u6267\u884C\u6B64\u64CD\u4F5C\u3002(\u5355\u51FB\u201C\u6CE8\u9500\u201D\u53EF\u91CD\u65B0\u767B\u5F55\u5230\u6570\u636E\u5E93\u3002)" },
  {"TARGETDB_NOT_11G_ERROR",        "\u6240\u9009\u7684\u76EE\u6807\u6570\u636E\u5E93 ({0}) \u4E0D\u662F 11g \u6570\u636E\u5E93\u7248\u672C\u3002\u6B64\u529F\u80FD\u53EA\u80FD\u4E0E 11g \u6570\u636E\u5E93\u7248\u672C\u6216\u66F4\u9AD8\u7248\u672C\u7ED3\u5408\u4F7F\u7528\u3002"
  },
  {"BS_LOCATION_NOT_EXIST_WARN",    "\u6307\u5B9A\u7684\u4F4D\u7F6E {0} \u4E0D\u5B58\u5728, \u5C06\u81EA\u52A8\u521B\u5EFA\u8BE5\u4F4D\u7F6E\u3002\u662F\u5426\u7EE7\u7EED?"                      }
   ,
//*************************************************************************
// Archiving Mode Wizard page strings
//*************************************************************************

    {"ARCHIVING_MODE_TITLE",        "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u5F52\u6863\u6A21\u5F0F"  },
    {"ARCHIVING_MODE_HEADER",       "\u514B\u9686\u6570\u636E\u5E93: \u5F52\u6863\u6A21\u5F0F"                  },

    {"ARCHIVING_MODE_INSTRUCTION",  "\u5F53\u6570\u636E\u5E93\u5728 ARCHIVELOG \u6A21\u5F0F\u4E0B\u8FD0\u884C\u65F6, \u53EF\u5728\u5176\u5904\u4E8E\u6253\u5F00\u72B6\u6001\u65F6\u8FDB\u884C\u514B\u9686\u3002" +
                                     "\u4F46\u6E90\u6570\u636E\u5E93\u5904\u4E8E NOARCHIVELOG \u6A21\u5F0F\u3002\u8981\u6267\u884C\u514B\u9686\u64CD\u4F5C, \u5FC5\u987B\u88C5\u8F7D\u8BE5\u6570\u636E\u5E93, \u6216\u8005\u5C06\u5176\u5207\u6362\u81F3 ARCHIVELOG \u6A21\u5F0F\u3002"                           },
    {"SHUTDOWN_RESTART_TEXT",       "\u5FC5\u987B\u5173\u95ED\u5E76\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93 {0}\u3002 "  },

    {"SWITCH_ARCHIVING_MODE_HEADER","\u5207\u6362\u5F52\u6863\u6A21\u5F0F"       },
    {"SWITCH_MODE_QUESTION_PROMPT", "\u662F\u5426\u8981\u5207\u6362\u81F3 ARCHIVELOG \u6A21\u5F0F?"},

    {"NO_MODE_SWITCH_PROMPT",       "\u4E0D, \u8BA9\u6570\u636E\u5E93\u4FDD\u6301 NOARCHIVELOG \u6A21\u5F0F" },
    {"SWITCH_MODE_PROMPT",          "\u662F, \u5C06\u6570\u636E\u5E93\u5207\u6362\u81F3 ARCHIVELOG \u6A21\u5F0F"        },
    {"NO_MODE_SWITCH_TIP",          "\u4F5C\u4E1A\u5C06\u5173\u95ED\u6570\u636E\u5E93, \u5E76\u5728\u88C5\u8F7D\u6A21\u5F0F\u4E0B\u91CD\u65B0\u542F\u52A8\u5B83\u3002" +
                                     "\u514B\u9686\u64CD\u4F5C\u5B8C\u6210\u540E, \u5C06\u91CD\u65B0\u6253\u5F00\u6570\u636E\u5E93\u3002"    },

    {"SWITCH_MODE_TIP",             "\u4F5C\u4E1A\u5C06\u5173\u95ED\u6570\u636E\u5E93, \u5E76\u5C06\u8BE5\u6570\u636E\u5E93\u5207\u6362\u5230 ARCHIVELOG \u6A21\u5F0F, \u5C06\u6307\u5B9A\u7684\u65E5\u5FD7\u5F52\u6863\u76EE\u6807\u4F4D\u7F6E\u8BBE\u7F6E\u9644\u52A0\u5230\u6307\u5B9A\u7684\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6, "    +
                                    "\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93, \u7136\u540E\u6267\u884C\u514B\u9686\u64CD\u4F5C\u3002\u5F53\u4F5C\u4E1A\u5B8C\u6210\u540E, \u6570\u636E\u5E93\u5C06\u4FDD\u6301 ARCHIVELOG \u6A21\u5F0F\u3002" },

    {"INIT_ORA_DIR_PROMPT",          "\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6\u8DEF\u5F84"                          },
    {"ARCHIVEDLOG_DIR_PROMPT",       "\u5F52\u6863\u65E5\u5FD7\u6587\u4EF6\u76EE\u6807"                         },
    {"ENABLE_AUTOMATIC_ARCHIVING",   "\u542F\u7528\u81EA\u52A8\u5F52\u6863"                           },

    {"INIT_ORA_LOCATION_ERR",        "\u6307\u5B9A\u7684\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6\u4E0D\u5B58\u5728\u3002"         },
    {"INIT_ORA_PERMISSION_ERR",      "\u6307\u5B9A\u7684\u7528\u6237\u6CA1\u6709\u5199\u5165\u6307\u5B9A\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6\u7684\u8BB8\u53EF\u3002"  },
    {"ARCH_DEST_ERR",                "\u5FC5\u987B\u6307\u5B9A\u4E00\u4E2A\u6709\u6548\u7684\u73B0\u6709\u5F52\u6863\u65E5\u5FD7\u76EE\u6807\u4F4D\u7F6E\u3002"},
//*************************************************************************
// Select Destination Page
//*************************************************************************

    {"SELECT_DESTINATION_TITLE",       "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u9009\u62E9\u76EE\u6807" },
    {"SELECT_DESTINATION_HEADER",      "\u514B\u9686\u6570\u636E\u5E93: \u9009\u62E9\u76EE\u6807" },
    {"DEST_DB_NAME_HEADER",            "\u76EE\u6807\u6570\u636E\u5E93" },

    // Bottom contents pane
    {"DESTINATION_GLOBAL_NAME_PROMPT",  "\u5168\u5C40\u6570\u636E\u5E93\u540D" },
    {"DESTINATION_GLOBAL_NAME_TIP",     "\u5178\u578B\u683C\u5F0F: name.domain"     },
    {"DESTINATION_SID_PROMPT",          "\u5B9E\u4F8B\u540D"            },

    {"DEST_DB_STORAGE",           "\u6570\u636E\u5E93\u5B58\u50A8" },
    {"STORAGE_FILE_SYSTEM",       "\u6587\u4EF6\u7CFB\u7EDF" },
    {"STORAGE_FILE_SYSTEM_HINT",       "\u76EE\u6807\u6570\u636E\u5E93\u5C06\u9A7B\u7559\u5728\u6587\u4EF6\u7CFB\u7EDF\u4E0A\u3002" },
    {"STORAGE_ASM",       "\u81EA\u52A8\u5B58\u50A8\u7BA1\u7406 (ASM)" },
    {"STORAGE_ASM_HINT",       "\u76EE\u6807\u6570\u636E\u5E93\u5C06\u9A7B\u7559\u5728\u78C1\u76D8\u7EC4\u4E0A\u3002\u5FC5\u987B\u6709\u4E00\u4E2A ASM \u5B9E\u4F8B (\u4F5C\u4E3A Enterprise Manager \u76EE\u6807\u8FDB\u884C\u7BA1\u7406) \u548C\u4E00\u7EC4\u5DF2\u914D\u7F6E\u7684\u78C1\u76D8\u7EC4\u3002"},
    {"STORAGE_RAW_DEVICE", "\u88F8\u8BBE\u5907"},
 {"DEST_HOST_CREDENTIAL_HEADER",  "\u76EE\u6807\u4E3B\u673A\u8EAB\u4EFD\u8BC1\u660E" },
 {"DEST_HOST_CREDENTIAL_INSTRUCTION",  "\u8F93\u5165\u62E5\u6709\u4E0A\u9762\u6240\u9009\u7684 Oracle \u4E3B\u76EE\u5F55\u7684\u7528\u6237\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002" },

    // Top contents pane
    {"SELECT_ORACLE_HOME_HEADER",      "\u76EE\u6807 Oracle \u4E3B\u76EE\u5F55"},

    // Instructions
    {"SELECT_DESTINATION_INSTRUCTION", "\u6307\u5B9A\u5C06\u5728\u5176\u4E2D\u521B\u5EFA\u514B\u9686\u6570\u636E\u5E93\u7684\u4E3B\u673A\u548C Oracle \u4E3B\u76EE\u5F55\u3002" +
                                        "\u4E3B\u673A\u5E94\u8BE5\u662F\u641C\u7D22\u5230\u7684 Enterprise Manager \u76EE\u6807\u5E76\u4E0E\u6E90\u6570\u636E\u5E93\u7684\u64CD\u4F5C\u7CFB\u7EDF\u76F8\u5339\u914D\u3002" +
                                        "Oracle \u4E3B\u76EE\u5F55\u5E94\u4F4D\u4E8E\u6307\u5B9A\u7684\u4E3B\u673A\u4E0A\u5E76\u4E0E\u6E90\u6570\u636E\u5E93\u7684\u7248\u672C\u76F8\u5339\u914D\u3002"},

    {"ORACLE_HOME_ON_HOST_LOV_INSTRUCTION",   "\u641C\u7D22\u5230\u7684\u4EE5\u4E0B Oracle \u4E3B\u76EE\u5F55\u4E0E\u6E90\u6570\u636E\u5E93\u7684\u7248\u672C\u548C\u64CD\u4F5C\u7CFB\u7EDF\u5339\u914D\u3002"},



    {"DESTINATION_TABLE_INSTRUCTION", "\u53EA\u6709\u641C\u7D22\u5230\u7684\u4E0E\u6E90\u6570\u636E\u5E93\u7684\u7248\u672C\u548C\u64CD\u4F5C\u7CFB\u7EDF\u517C\u5BB9\u7684 Oracle \u4E3B\u76EE\u5F55\u624D\u663E\u793A\u51FA\u6765\u3002"},

    // Columns
    {"COL_ORACLE_HOME", "Oracle \u4E3B\u76EE\u5F55" },
    {"COL_ORACLE_SERVER_VER", "Oracle \u670D\u52A1\u5668\u7248\u672C" },

    // OTHERS
    {"DEST_DB_ERR", "\u5FC5\u987B\u6307\u5B9A\u76EE\u6807\u6570\u636E\u5E93\u540D\u3002"},
    {"DEST_SID_ERR", "\u5FC5\u987B\u6307\u5B9A\u76EE\u6807\u5B9E\u4F8B\u540D\u3002"},
    {"DEST_DBNAME_TOO_LONG", "\u6307\u5B9A\u7684\u6570\u636E\u5E93\u540D\u8D85\u8FC7 8 \u4E2A\u5B57\u7B26\u3002"},
    {"DEST_GLOBAL_NAME_TOO_LONG", "\u6307\u5B9A\u7684\u6570\u636E\u5E93\u57DF\u540D\u8D85\u8FC7 128 \u4E2A\u5B57\u7B26\u3002"},
    {"DEST_SID_TOO_LONG",   "\u6307\u5B9A\u7684 SID \u8D85\u8FC7 Unix \u5E73\u53F0 8 \u4E2A\u5B57\u7B26\u7684\u9650\u5236\u3002"},
    {"DEST_SID_TOO_LONG_NT",   "\u6307\u5B9A\u7684 SID \u8D85\u8FC7 Windows \u5E73\u53F0 63 \u4E2A\u5B57\u7B26\u7684\u9650\u5236\u3002"},
    {"DEST_SID_ORATAB",   "oratab \u6587\u4EF6 (/var/opt/oracle/oratab \u6216 /etc/oratab) \u4E2D\u5DF2\u5B58" +
                          "\u5728\u6307\u5B9A\u7684\u5B9E\u4F8B\u540D {0}, \u8BE5\u5B9E\u4F8B\u540D\u5C06\u88AB\u8986\u76D6\u3002\u662F\u5426\u7EE7\u7EED?"},
    {"DEST_SID_INIT",    "{1} \u4E2D\u540D\u4E3A {0} \u7684\u5B9E\u4F8B\u5DF2\u6709\u521D\u59CB\u5316\u6587\u4EF6\u6216\u670D\u52A1\u5668\u53C2\u6570\u6587\u4EF6" +
                         " (SPFILE), \u8BE5\u6587\u4EF6\u5C06\u88AB\u8986\u76D6\u3002\u662F\u5426\u7EE7\u7EED?"},
    {"DEST_SID_PROCESS",   "\u4E00\u4E2A\u6B63\u5728\u8FD0\u884C\u7684 Oracle \u8FDB\u7A0B\u6B63\u5728\u4F7F\u7528\u6307\u5B9A\u7684\u5B9E\u4F8B\u540D\u3002" +
                           "\u8BF7\u6307\u5B9A\u5176\u4ED6\u5B9E\u4F8B\u540D\u3002"},
    {"DEST_OH_ERR_MSG", "\u5FC5\u987B\u9009\u62E9\u76EE\u6807 Oracle \u4E3B\u76EE\u5F55\u3002"},
    {"DBNAME_NOT_START_CHAR", "\u6307\u5B9A\u7684\u6570\u636E\u5E93\u540D\u6CA1\u6709\u4EE5\u5B57\u7B26\u5F00\u5934\u3002"},
    {"DBNAME_CHAR_INVALID", "\u6307\u5B9A\u7684\u6570\u636E\u5E93\u540D\u5305\u542B\u65E0\u6548\u7684\u5B57\u7B26\u3002"},
    {"SID_CHAR_INVALID", "\u6307\u5B9A\u7684 SID \u5305\u542B\u65E0\u6548\u7684\u5B57\u7B26\u3002"},

    {"DEST_HOST_CREDENTIAL_ERR",   "\u6307\u5B9A\u7684\u7528\u6237\u5FC5\u987B\u62E5\u6709\u6240\u9009 Oracle \u4E3B\u76EE\u5F55\u4E2D\u7684 Oracle \u670D\u52A1\u5668\u5B89\u88C5\u3002"},

    {"DEST_SID_SERVICE",   "\u4E00\u4E2A\u5DF2\u6CE8\u518C\u7684 Oracle \u670D\u52A1\u5DF2\u5728\u4F7F\u7528\u6307\u5B9A\u7684\u5B9E\u4F8B\u540D\u3002" +
                           "\u8BF7\u6307\u5B9A\u5176\u4ED6\u5B9E\u4F8B\u540D\u3002"},
    {"INVALID_DIR_ON_HOST_ERR", "\u6307\u5B9A\u7684\u4E3B\u673A ({1}) \u4E0A\u4E0D\u5B58\u5728\u6307\u5B9A\u7684\u76EE\u5F55 ({0})\u3002"},
    {"INSUFFICIENT_PRIVILEGES_ERR", "\u6307\u5B9A\u7684\u7528\u6237\u5BF9\u6307\u5B9A\u7684\u76EE\u5F55 ({0}) \u6CA1\u6709\u8DB3\u591F\u7684\u6743\u9650\u3002"},
    {"INVALID_OH_ERR", "\u6307\u5B9A\u7684\u76EE\u5F55 ({0}) \u4E0D\u662F\u6709\u6548\u7684 Oracle \u4E3B\u76EE\u5F55\u3002"},
    {"INCOMPATIBLE_OH_ERR", "\u6307\u5B9A\u7684 Oracle \u4E3B\u76EE\u5F55 ({0}) \u4E0E\u6E90\u6570\u636E\u5E93\u4E0D\u517C\u5BB9\u3002"},
    {"GENERIC_INVALID_VALUE_ERR", "\u6307\u5B9A\u7684\u503C\u65E0\u6548\u3002"},

    {"INVALID_PDP_TYPE_ERR", "\u6240\u9009\u7684 PDP \u7C7B\u578B\u65E0\u6548\u3002"},
    {"INVALID_RUN_AS_ERR", "\u5BF9\u4E8E\u6240\u9009 PDP \u7C7B\u578B, \u4F5C\u4E3A\u7528\u6237 <{0}> \u8FD0\u884C\u65E0\u6548\u3002"},
    {"INVALID_PROFILE_ERR", "\u5BF9\u4E8E\u6240\u9009 PDP \u7C7B\u578B, \u6982\u8981\u6587\u4EF6 <{0}> \u65E0\u6548\u3002"},
    {"RUNAS_USER_MISMATCH_ERR", "\u7528\u6237 <{0}> \u4E0D\u80FD\u4F7F\u7528\u6240\u9009 PDP \u7C7B\u578B\u4E0E\u6982\u8981\u6587\u4EF6 <{2}> \u4E00\u8D77\u4F5C\u4E3A <{1}> \u8FD0\u884C\u3002"},

    {"FILTER_MEMORY_TARGET", "\u6E90\u6570\u636E\u5E93\u6B63\u5728\u4F7F\u7528 memory_target \u521D\u59CB\u5316\u53C2\u6570\u3002\u6B64\u53C2\u6570\u5C06\u4ECE\u514B\u9686\u7684\u6570\u636E\u5E93 {0} \u4E2D" +
        "\u5220\u9664\u3002\u5FC5\u9700\u7684\u5171\u4EAB\u5185\u5B58\u5927\u5C0F\u4E3A {1} \u5B57\u8282,"+
       " \u4F46\u53EF\u7528\u5927\u5C0F\u4E3A {2} \u5B57\u8282\u3002{3} \u662F\u5426\u7EE7\u7EED?"},
   {"SHM_TOO_SMALL", "\u56E0\u4E3A\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u5206\u914D\u7684\u53EF\u7528\u5171\u4EAB\u5185\u5B58\u4E0D\u8DB3" },
  {"SHM_NOT_ALLOCATED", "\u56E0\u4E3A\u6CA1\u6709\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u5206\u914D\u5171\u4EAB\u5185\u5B58"},
  {"USE_EXISTING_SGA_TARGET", "\u73B0\u6709\u7684\u6E90\u6570\u636E\u5E93 sga_target \u53C2\u6570\u8BBE\u7F6E ({0} \u5B57\u8282) \u5C06\u7528\u4E8E\u514B\u9686\u7684\u6570\u636E\u5E93, \u800C\u4E0D\u4F7F\u7528 memory_target\u3002"},
  {"USE_EXISTING_SHARED_POOL_SIZE", "\u73B0\u6709\u7684\u6E90\u6570\u636E\u5E93 shared_pool_size \u53C2\u6570\u8BBE\u7F6E ({0} \u5B57\u8282) \u5C06\u7528\u4E8E\u514B\u9686\u7684\u6570\u636E\u5E93, \u800C\u4E0D\u4F7F\u7528 memory_target\u3002" },
  {"ADD_SGA_PGA_TARGET", "\u4EE5\u4E0B\u65B0\u53C2\u6570\u5C06\u6DFB\u52A0\u5230\u514B\u9686\u7684\u6570\u636E\u5E93\u4E2D (\u5927\u5C0F\u4EE5\u5B57\u8282\u4E3A\u5355\u4F4D): {0}\u3002"},

//*************************************************************************
// ASM Login Page
//*************************************************************************
    {"ASM_LOGIN_PAGE_TITLE",    "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: ASM \u5B9E\u4F8B\u767B\u5F55"},
    {"ASM_LOGIN_PAGE_HEADER",   "\u514B\u9686\u6570\u636E\u5E93: ASM \u5B9E\u4F8B\u767B\u5F55"},
    {"CONNECT_ASM_HEADER", "\u514B\u9686\u6570\u636E\u5E93: ASM \u5B9E\u4F8B\u767B\u5F55"},


//*************************************************************************
// ASM page
//*************************************************************************

    {"ASM_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - \u9009\u62E9\u76EE\u6807: ASM \u5B9E\u4F8B"              },
    {"ASM_PAGE_HEADER","\u9009\u62E9\u76EE\u6807: ASM \u5B9E\u4F8B"},
    {"CREATE_ASM_INSTRUCTION","\u8981\u5C06\u6E90\u6570\u636E\u5E93\u514B\u9686\u5230\u81EA\u52A8\u5B58\u50A8\u7BA1\u7406 (ASM), \u5FC5\u987B\u5728\u6240\u9009\u4E3B\u673A {0} \u4E0A\u521B\u5EFA\u4E00\u4E2A ASM \u5B9E\u4F8B\u3002" +
     "\u8981\u914D\u7F6E\u78C1\u76D8\u7EC4, \u5C31\u5FC5\u987B\u6709 ASM \u5B9E\u4F8B\u3002\u8BF7\u63D0\u4F9B\u5728\u6240\u9009\u4E3B\u673A\u4E0A\u521B\u5EFA\u5E76\u542F\u52A8 ASM \u5B9E\u4F8B\u6240\u9700\u7684\u4FE1\u606F\u3002"},
    {"ASM_TARGET_NOT_EXIST","\u4E3B\u673A {0} \u4E0A\u5E94\u8BE5\u5B58\u5728 ASM \u5B9E\u4F8B\u3002\u5982\u679C ASM \u5B9E\u4F8B\u5DF2\u5B58\u5728, " +
     "\u8BF7\u901A\u8FC7\u63D0\u4F9B\u8FDE\u63A5\u4FE1\u606F\u5C06\u5B83\u6DFB\u52A0\u4E3A Enterprise Manager \u76EE\u6807\u3002\u5426\u5219, " +
     "\u8BF7\u4F7F\u7528 ASM Configuration Assistant \u5728\u6B64\u4E3B\u673A\u4E0A\u521B\u5EFA\u4E00\u4E2A ASM \u5B9E\u4F8B, \u7136\u540E\u518D\u5C06\u5176\u6DFB\u52A0\u4E3A Enterprise Manager \u76EE\u6807\u3002"},
    {"ASM_TARGET_EXIST","\u6240\u9009\u4E3B\u673A {0} \u4E0A\u5DF2\u5B58\u5728 ASM \u5B9E\u4F8B, \u5E76\u4E14\u6B63\u5C06\u5176\u4F5C\u4E3A Enterprise Manager \u76EE\u6807\u8FDB\u884C\u7BA1\u7406\u3002" +
     "\u8BF7\u8F93\u5165 SYSDBA \u53E3\u4EE4\u4EE5\u8FDE\u63A5\u5230\u6307\u5B9A\u76EE\u6807\u3002"},
    {"ASM_TARGET_NOT_EXIST_ERR", "\u7531\u4E8E\u6240\u9009\u76EE\u6807\u4E3B\u673A\u4E0A\u6CA1\u6709\u4F5C\u4E3A Enterprise Manager \u76EE\u6807\u8FDB\u884C\u7BA1\u7406\u7684\u81EA\u52A8\u5B58\u50A8\u7BA1\u7406 (ASM) \u5B9E\u4F8B, " +
     "\u56E0\u6B64\u65E0\u6CD5\u7EE7\u7EED\u514B\u9686\u6570\u636E\u5E93\u3002\u8981\u5C06\u6570\u636E\u5E93\u514B\u9686\u5230\u6240\u9009\u4E3B\u673A\u4E0A\u7684 ASM, \u5FC5\u987B\u5C06 ASM \u5B9E\u4F8B\u6DFB\u52A0\u4E3A Enterprise Manager \u76EE\u6807\u3002"},
    {"ADD_ASM_INSTANCE_TARGET", "\u5C06 ASM \u5B9E\u4F8B\u6DFB\u52A0\u4E3A Enterprise Manager \u76EE\u6807"},

//*************************************************************************
// Destination Options: Host or Different Host
//*************************************************************************

    {"DESTINATION_OPTIONS_TITLE",   "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u76EE\u6807\u9009\u9879"        },
    {"DESTINATION_OPTIONS_HEADER",  "\u514B\u9686\u6570\u636E\u5E93: \u76EE\u6807\u9009\u9879"           },

    // Main pane
    {"DESTINATION_HOSTNAME_PROMPT", "\u76EE\u6807\u4E3B\u673A"         },

    {"BACKUP_SET_LOCATION_INTRO",      "\u8BF7\u9009\u62E9\u53EF\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u8BBF\u95EE\u6E90\u6570\u636E\u5E93\u5907\u4EFD\u6587\u4EF6\u7684\u65B9\u6CD5\u3002"  },
    {"BACKUP_SET_LOCATION_HEADER",     "\u767B\u53F0\u533A" },
    {"TRANSFER_FILES_PROMPT",          "\u5C06\u6587\u4EF6\u4F20\u8F93\u5230\u767B\u53F0\u533A" },
    {"FILES_DIRECTLY_PROMPT",          "\u76F4\u63A5\u4ECE\u5171\u4EAB\u76EE\u5F55\u8BBF\u95EE\u6587\u4EF6" },

    {"OPTIONS_DIFF_HOST_INSTRUCTION",  "\u6B64\u9009\u9879\u9700\u8981\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u6709\u4E00\u4E2A\u4E34\u65F6\u767B\u53F0\u533A\u3002" +
                                        "\u8BE5\u767B\u53F0\u533A\u5C06\u4F5C\u4E3A\u4EE5\u4E0B\u6307\u5B9A\u4F4D\u7F6E\u4E0A\u7684\u5B50\u76EE\u5F55\u521B\u5EFA\u3002" +
                                        "\u514B\u9686\u64CD\u4F5C\u5B8C\u6210\u540E\u5C06\u5220\u9664\u8BE5\u767B\u53F0\u533A\u3002"},

    {"OPTIONS_DIFF_HOST_INSTRUCTION2",  "\u6B64\u9009\u9879\u4E0D\u9700\u8981\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u6709\u4E00\u4E2A\u4E34\u65F6\u767B\u53F0\u533A\u3002" +
                                         "\u5C06\u76F4\u63A5\u4ECE\u76EE\u6807\u4E3B\u673A\u8BBF\u95EE\u6E90\u767B\u53F0\u533A\u3002"},

    {"TMP_SPACE_PROMPT",                "\u6240\u9700\u7684\u4E34\u65F6\u78C1\u76D8\u7A7A\u95F4" },

    {"DEST_BACKUP_SET_LOCATION_HINT",   "\u5C06\u5728\u6B64\u4F4D\u7F6E\u4E0A\u521B\u5EFA\u4E34\u65F6\u5B50\u76EE\u5F55 {0}\u3002"},
    {"NEW_BACKUP_SET_DEST_LOCATION_HINT",  "\u9664\u975E\u9009\u62E9\u5171\u4EAB\u4F4D\u7F6E\u9009\u9879, \u5426\u5219\u5C06\u5728\u6B64\u4F4D\u7F6E\u4E0A\u521B\u5EFA\u5B50\u76EE\u5F55 {0}\u3002"},
    {"TRANSFER_FILE_OPTION",      "\u514B\u9686\u64CD\u4F5C\u5B8C\u6210\u4E4B\u540E, \u76EE\u6807\u4E3B\u673A\u4E0A\u5FC5\u987B\u6709\u8981\u5220\u9664\u7684\u4E34\u65F6\u767B\u53F0\u533A\u3002"},

    {"TRANSFER_FILE_MECHANISM",       "\u6587\u4EF6\u4F20\u8F93\u65B9\u6CD5"},
    {"FTP_OPTION",                    "FTP"},

    {"FTP_WINDOWS_HINT", "\u4E3B\u673A {0} \u4E0A\u7684 FTP \u670D\u52A1\u5668\u5FC5\u987B\u914D\u7F6E\u6709\u540D\u4E3A /backup \u4E14" +
               "\u6620\u5C04\u5230 {1} \u7684\u865A\u62DF\u76EE\u5F55\u3002"},
    {"FTP_WINDOWS_HINT_ALT1", "\u4E3B\u673A {0} \u4E0A\u7684 FTP \u670D\u52A1\u5668\u5FC5\u987B\u914D\u7F6E\u6709\u540D\u4E3A /backup \u4E14" +
               "\u6620\u5C04\u5230 {1} \u7684\u865A\u62DF\u76EE\u5F55\u3002\u53E6\u8BF7\u6CE8\u610F, \u4F7F\u7528 FTP \u5C06\u5BFC\u81F4\u6240\u6709" +
               "\u6570\u636E (\u5305\u62EC\u64CD\u4F5C\u7CFB\u7EDF\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E) \u90FD\u4EE5\u4E0D\u5B89\u5168\u7684\u65B9\u5F0F\u8FDB\u884C\u4F20\u8F93\u3002"},
    {"FTP_UNIX_HINT", "\u4F7F\u7528 FTP \u5C06\u5BFC\u81F4\u6240\u6709\u6570\u636E (\u5305\u62EC\u64CD\u4F5C\u7CFB\u7EDF\u7528\u6237" +
               "\u8EAB\u4EFD\u8BC1\u660E) \u90FD\u4EE5\u4E0D\u5B89\u5168\u7684\u65B9\u5F0F\u8FDB\u884C\u4F20\u8F93\u3002"},
    {"HTTP_HINT", "\u5982\u679C\u5728\u5B89\u5168\u6A21\u5F0F\u4E0B (\u5373, \u4F7F\u7528 HTTPS) \u914D\u7F6E Enterprise " +
               "Manager, \u5219\u53EF\u63D0\u4F9B\u5B89\u5168\u7684\u6587\u4EF6\u4F20\u8F93\u3002"},
    {"HTTP_OPTION", "HTTP/S"},

    {"NFS_MOUNT_OPTION",    "\u76EE\u6807\u4E3B\u673A\u4E0A\u4E0D\u9700\u8981\u4E34\u65F6\u767B\u53F0\u533A\u3002\u5C06\u76F4\u63A5\u4ECE\u76EE\u6807\u4E3B\u673A\u8BBF\u95EE\u6E90\u767B\u53F0\u533A\u3002"},
    {"SOURCE_BS_LOCATION_LABEL",        "\u6E90\u767B\u53F0\u533A" },
    {"DEST_BS_LOCATION_LABEL",          "\u76EE\u6807\u767B\u53F0\u533A" },


    {"NFS_MOUNT_TIP",    "\u6307\u5B9A\u76EE\u5F55\u540D\u79F0, \u4F7F\u5176\u4E0E\u4ECE\u76EE\u6807\u4E3B\u673A\u6240\u770B\u5230\u7684\u76F8\u540C\u3002"},


//*************************************************************************
// Database File Locations
//*************************************************************************

    {"DATABASE_FILE_LOCATIONS_HEADER", "\u6570\u636E\u5E93\u6587\u4EF6\u6240\u5728\u4F4D\u7F6E"},
    {"LOCATION_INSTRUCTION",      "\u6307\u5B9A\u9ED8\u8BA4\u6570\u636E\u5E93\u6587\u4EF6\u76EE\u5F55\u7ED3\u6784\u3002" +
                                  "\u5982\u679C\u9700\u8981, \u53EF\u4EE5\u5B9A\u5236\u6570\u636E\u5E93\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"},

    {"OPTIONS_SAME_HOST_INSTRUCTION",      "\u6307\u5B9A\u9ED8\u8BA4\u6570\u636E\u5E93\u6587\u4EF6\u76EE\u5F55\u7ED3\u6784\u3002" +
                                   "\u514B\u9686\u6570\u636E\u5E93\u4E0E\u6E90\u6570\u636E\u5E93\u9A7B\u7559\u5728\u540C\u4E00\u4E3B\u673A\u4E0A\u3002\u5982\u679C\u9700\u8981, " +
                                   "\u53EF\u4EE5\u5B9A\u5236\u6570\u636E\u5E93\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"},
    {"OPTIONS_SAME_HOST_INSTRUCTION_9i",      "\u514B\u9686\u6570\u636E\u5E93\u5C06\u4E0E\u6E90\u6570\u636E\u5E93\u9A7B\u7559\u5728\u540C\u4E00\u4E3B\u673A" +
                                   "\u4E0A\u3002\u5C06\u4F7F\u7528 Oracle \u7075\u6D3B\u4F53\u7CFB\u7ED3\u6784\u521B\u5EFA\u6570\u636E\u5E93\u6587\u4EF6\u3002"},

    {"TOTAL_SPACE_PROMPT",        "\u6240\u9700\u7684\u603B\u78C1\u76D8\u7A7A\u95F4"},
    {"CONVERT_OFA_PROMPT",        "\u4F7F\u7528\u7B26\u5408 Oracle \u7075\u6D3B\u4F53\u7CFB\u7ED3\u6784 (OFA) \u7684\u76EE\u5F55\u7ED3\u6784"},
    {"CONVERT_OFA_HINT",        "\u5C06\u4F7F\u7528 Oracle \u7075\u6D3B\u4F53\u7CFB\u7ED3\u6784\u521B\u5EFA\u6570\u636E\u5E93\u6587\u4EF6\u3002" +
       "\u5355\u51FB '\u5B9A\u5236' \u53EF\u5B9A\u5236\u6BCF\u4E2A\u6570\u636E\u5E93\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"},

    {"KEEP_SOURCE_DIR_PROMPT",  "\u4FDD\u6301\u4E0E\u6E90\u6570\u636E\u5E93\u76F8\u540C\u7684\u6587\u4EF6\u540D\u548C\u4F4D\u7F6E"},
    {"KEEP_SOURCE_DIR_HINT",    "\u5C06\u4F7F\u7528\u4E0E\u6E90\u6570\u636E\u5E93\u76F8\u540C\u7684\u540D\u79F0\u548C\u8DEF\u5F84\u521B\u5EFA\u6570\u636E\u5E93\u6587\u4EF6\u3002" +
       "\u5355\u51FB '\u5B9A\u5236' \u53EF\u5B9A\u5236\u6BCF\u4E2A\u6570\u636E\u5E93\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"},
    {"USE_DB_REC_AREA_PROMPT","\u4F7F\u7528\u6570\u636E\u5E93\u533A\u548C\u5FEB\u901F\u6062\u590D\u533A"},
    {"USE_OMF_PROMPT", "\u4F7F\u7528 Oracle \u7BA1\u7406\u7684\u6587\u4EF6 (OMF)"},
    {"USE_OMF_TIP", "\u542F\u7528 Oracle \u7BA1\u7406\u7684\u6587\u4EF6 (OMF)"},
    {"USE_OMF_HINT", "\u5C06\u4F7F\u7528 Oracle \u7BA1\u7406\u7684\u6587\u4EF6\u521B\u5EFA\u6570\u636E\u5E93\u6587\u4EF6\u3002" +
                      "\u5355\u51FB '\u5B9A\u5236' \u53EF\u5B9A\u5236\u6570\u636E\u5E93\u533A\u548C\u5FEB\u901F\u6062\u590D\u533A\u3002"},
    {"APPLIED","\u5DF2\u6210\u529F\u5E94\u7528\u4F4D\u7F6E\u5B9A\u5236\u3002"},
    {"REVERTED", "\u5DF2\u8FD8\u539F\u4F4D\u7F6E\u5B9A\u5236\u3002"},
    {"CANCELLED","\u5DF2\u53D6\u6D88\u4F4D\u7F6E\u5B9A\u5236\u3002"},

//*************************************************************************
// Oracle Managed File: Database Locations
//*************************************************************************
    {"LOCATION_INSTRUCTION_P1",      "\u6307\u5B9A\u4F9B\u6570\u636E\u5E93\u6587\u4EF6\u4EE5\u53CA\u4E0E\u6062\u590D\u76F8\u5173\u7684\u6587\u4EF6\u4F7F\u7528\u7684\u78C1\u76D8\u7EC4\u3002\u8981\u521B\u5EFA\u65B0\u7684\u78C1\u76D8\u7EC4\u6216\u5C06\u78C1\u76D8\u6DFB\u52A0\u5230\u73B0\u6709\u78C1\u76D8\u7EC4, " +
       "\u8BF7\u53D6\u6D88\u6B64\u5411\u5BFC, \u8F6C\u5230 ASM \u5B9E\u4F8B\u4E3B\u9875\u4EE5\u914D\u7F6E\u78C1\u76D8\u7EC4, \u7136\u540E\u91CD\u65B0\u542F\u52A8\u6B64\u5411\u5BFC\u4EE5\u6267\u884C\u514B\u9686\u64CD\u4F5C\u3002"},



    {"LOCATION_INSTRUCTION_P2_1",      "\u6307\u5B9A\u4F9B\u6570\u636E\u5E93\u6587\u4EF6\u4EE5\u53CA\u4E0E\u6062\u590D\u76F8\u5173\u7684\u6587\u4EF6\u4F7F\u7528\u7684\u78C1\u76D8\u7EC4\u3002"},
    {"LOCATION_INSTRUCTION_P2_2",      "\u8981\u521B\u5EFA\u65B0\u7684\u78C1\u76D8\u7EC4\u6216\u5C06\u78C1\u76D8\u6DFB\u52A0\u5230\u73B0\u6709\u78C1\u76D8\u7EC4, \u8BF7\u5355\u51FB\u201C\u7BA1\u7406\u78C1\u76D8\u7EC4\u201D\u3002"},
    {"MANAGE_DISK_GROUP",      "\u7BA1\u7406\u78C1\u76D8\u7EC4"},



    {"DATABASE_AREA_LOC",      "\u6570\u636E\u5E93\u533A"  },
    {"LOCATION_INSTRUCTION_1", "\u6307\u5B9A\u7528\u4E8E\u5B58\u653E\u6570\u636E\u5E93\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"  },
    {"MULTIPLEX_LOG_CTL_FILES",      "\u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6"                             },
    {"RECOVERY_AREA_LOC",      "\u5FEB\u901F\u6062\u590D\u533A"  },
    {"RECOVERY_AREA_TIP",      "\u4E3A\u589E\u5F3A\u6570\u636E\u4FDD\u62A4\u548C\u6027\u80FD, Oracle \u5EFA\u8BAE\u4F7F\u7528\u5FEB\u901F\u6062\u590D\u533A\u3002"},
    {"LOCATION_INSTRUCTION_2", "\u6307\u5B9A\u521B\u5EFA\u4E0E\u6062\u590D\u76F8\u5173\u7684\u6587\u4EF6 (\u5F52\u6863\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6, RMAN \u5907\u4EFD\u7B49) \u7684\u4F4D\u7F6E\u3002"    },
    {"RECOVERY_AREA_LOC_HINT", "\u5982\u679C\u6E90\u6570\u636E\u5E93\u4E2D\u672A\u8BBE\u7F6E\u5FEB\u901F\u6062\u590D\u533A\u5927\u5C0F, " +
                                  "\u5219\u5FEB\u901F\u6062\u590D\u533A\u7684\u5927\u5C0F\u5C06\u8BBE\u7F6E\u4E3A\u6570\u636E\u5E93\u5927\u5C0F\u7684\u4E24\u500D\u3002"     },
    {"USE_RECOVERY_AREA", "\u4F7F\u7528\u5FEB\u901F\u6062\u590D\u533A" },
  {"CONFIGURE_DBCONTROL_HEADER", "Database Control \u914D\u7F6E"},

  {"CONFIGURE_DBCONTROL_CKBOX",  "\u914D\u7F6E\u6B64\u6570\u636E\u5E93\u7684 Enterprise Manager Database Control"},
  {"HTTP_PORT", "HTTP \u7AEF\u53E3"},

  {"SYS_PASSWORD", "SYS \u53E3\u4EE4"},
  {"REPEAT_SYS_PASSWORD", "\u786E\u8BA4 SYS \u53E3\u4EE4"},
  {"DBSNMP_PASSWORD", "DBSNMP \u53E3\u4EE4"},
  {"REPEAT_DBSNMP_PASSWORD", "\u786E\u8BA4 DBSNMP \u53E3\u4EE4"},
  {"SYSMAN_PASSWORD", "SYSMAN \u53E3\u4EE4"},
  {"REPEAT_SYSMAN_PASSWORD", "\u786E\u8BA4 SYSMAN \u53E3\u4EE4"},

  {"CONFIGURE_GRIDCONTROL_HEADER",  "GRID Control \u914D\u7F6E"},
  {"CONFIGURE_GRIDCONTROL_CKBOX", "\u914D\u7F6E\u6B64\u6570\u636E\u5E93\u7684 Enterprise Manager Grid Control"},



//*************************************************************************
// Errors
//*************************************************************************

  {"CREATE_FILE_FOR_FTP",           "\u4E0D\u80FD\u5728\u6E90\u5DE5\u4F5C\u76EE\u5F55\u4F4D\u7F6E\u521B\u5EFA\u7A7A\u6587\u4EF6\u4F9B FTP \u9A8C\u8BC1\u4F7F\u7528\u3002"},
  {"CREATE_FILE_FOR_NFS",           "\u4E0D\u80FD\u5728\u6E90\u5DE5\u4F5C\u76EE\u5F55\u4F4D\u7F6E\u521B\u5EFA\u7A7A\u6587\u4EF6\u4F9B NFS \u88C5\u8F7D\u9A8C\u8BC1\u4F7F\u7528\u3002"},

  {"FTP_SETUP_ERR",                 "\u65E0\u6CD5\u901A\u8FC7 FTP \u4ECE\u6E90\u767B\u53F0\u533A\u4F4D\u7F6E\u83B7\u53D6\u6587\u4EF6\u3002"},
  {"FTP_WINDOWS_SETUP_ERR",         "\u65E0\u6CD5\u901A\u8FC7 FTP \u4ECE\u865A\u62DF\u76EE\u5F55/\u5907\u4EFD\u83B7\u53D6\u6587\u4EF6\u3002"},
  {"NFS_MOUNTED_SPEC_ERR",          "NFS \u88C5\u8F7D\u7684\u76EE\u5F55\u8BF4\u660E\u4E2D\u5B58\u5728\u9519\u8BEF\u3002"},
  {"NFS_MOUNTED_PERMISSION_ERR",    "\u6307\u5B9A\u7684\u7528\u6237\u5BF9\u5171\u4EAB\u76EE\u5F55\u4E2D\u7684\u5907\u4EFD\u7247\u6BB5\u4E0D\u5177\u6709\u9002\u5F53\u7684\u8BB8\u53EF\u3002" +
       "\u7528\u6237\u5BF9\u521D\u59CB\u5316\u6587\u4EF6\u548C\u53E3\u4EE4\u6587\u4EF6\u5FC5\u987B\u5177\u6709\u8BFB\u8BB8\u53EF, \u5BF9\u6240\u6709\u6570\u636E\u6587\u4EF6," +
       " \u63A7\u5236\u6587\u4EF6\u548C\u65E5\u5FD7\u6587\u4EF6\u5907\u4EFD\u7247\u6BB5\u5FC5\u987B\u5177\u6709\u8BFB/\u5199\u8BB8\u53EF\u3002"},

  {"REGISTER_DB_ERR",      "\u5FC5\u987B\u6307\u5B9A\u4E00\u4E2A\u6709\u6548\u7684\u975E\u91CD\u590D (\u5728\u8D44\u6599\u6863\u6848\u5E93\u4E2D) \u6570\u636E\u5E93\u540D\u3002" },
  {"DB_USERNAME_ERR",      "\u5FC5\u987B\u6307\u5B9A\u6570\u636E\u5E93\u7528\u6237\u540D\u3002"    },
  {"DB_PASSWORD_ERR",      "\u5FC5\u987B\u6307\u5B9A\u6570\u636E\u5E93\u53E3\u4EE4\u3002"    },
  {"DB_REPEAT_PASSWORD_ERR",      "\u5FC5\u987B\u6307\u5B9A\u786E\u8BA4\u53E3\u4EE4\u3002"    },
  {"DB_EQUAL_PASSWORD_ERR",      "\u53E3\u4EE4\u548C\u786E\u8BA4\u53E3\u4EE4\u5FC5\u987B\u76F8\u540C\u3002"    },

  {"CONFIG_FILES_LOCATION_ERR",   "\u5FC5\u987B\u6307\u5B9A\u6709\u6548\u7684\u7F51\u7EDC\u914D\u7F6E\u6587\u4EF6\u4F4D\u7F6E\u3002"},
  {"LISTENER_FILE_NOT_EXIST",     "\u5728\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u4E0D\u5B58\u5728\u914D\u7F6E\u6587\u4EF6 listener.ora, \u5C06\u521B\u5EFA\u8BE5\u914D\u7F6E\u6587\u4EF6\u3002"},
  {"TNSNAMES_FILE_NOT_EXIST",     "\u5728\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u4E0D\u5B58\u5728\u914D\u7F6E\u6587\u4EF6 tnsnames.ora, \u5C06\u521B\u5EFA\u8BE5\u914D\u7F6E\u6587\u4EF6\u3002"},
  {"SQLNET_FILE_NOT_EXIST",       "\u5728\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0A\u4E0D\u5B58\u5728\u914D\u7F6E\u6587\u4EF6 sqlnet.ora, \u5C06\u521B\u5EFA\u8BE5\u914D\u7F6E\u6587\u4EF6\u3002"},
  {"LISTENER_FILE_NO_PERMISSION",     "\u6307\u5B9A\u7684\u7528\u6237\u4E0D\u5177\u6709\u5BF9 listener.ora \u6587\u4EF6\u7684\u8BFB\u6216\u5199\u8BB8\u53EF\u3002"},
  {"TNSNAMES_FILE_NO_PERMISSION",    "\u6307\u5B9A\u7684\u7528\u6237\u4E0D\u5177\u6709\u5BF9 tnsnames.ora \u6587\u4EF6\u7684\u8BFB\u6216\u5199\u8BB8\u53EF\u3002"},
  {"SQLNET_FILE_NO_PERMISSION",      "\u6307\u5B9A\u7684\u7528\u6237\u4E0D\u5177\u6709\u5BF9 sqlnet.ora \u6587\u4EF6\u7684\u8BFB\u6216\u5199\u8BB8\u53EF\u3002"},

  {"LISTENER_ORACLE_HOME_INVALID_ERROR", "\u5FC5\u987B\u6307\u5B9A\u76D1\u542C\u7A0B\u5E8F Oracle \u4E3B\u76EE\u5F55\u7684\u6709\u6548\u4F4D\u7F6E\u3002" },
  {"LSNRCTL_FILE_NOT_EXIST", "\u6307\u5B9A Oracle \u4E3B\u76EE\u5F55\u7684 bin \u76EE\u5F55\u4E2D\u4E0D\u5B58\u5728 lsnrctl \u53EF\u6267\u884C\u6587\u4EF6\u3002"},
  {"LSNRCTL_NO_EXECUTE_PERMISSION_FOR_USER", "\u6307\u5B9A\u7528\u6237\u5BF9 lsnrctl \u5B9E\u7528\u7A0B\u5E8F\u6CA1\u6709\u6267\u884C\u6743\u9650\u3002"},


  {"DATABASE_AREA_BLANK",          "\u5FC5\u987B\u6307\u5B9A\u6570\u636E\u5E93\u533A\u3002"},
  {"RECOVERY_AREA_BLANK",          "\u5FC5\u987B\u6307\u5B9A\u5FEB\u901F\u6062\u590D\u533A\u3002"},
  {"CUSTOMIZE_BUTTON_ERR_3", "\u9009\u62E9 ''\u4F7F\u7528 Oracle \u7BA1\u7406\u7684\u6587\u4EF6 (OMF)'', \u7136\u540E\u5355\u51FB " +
      "''\u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6'' \u6309\u94AE\u3002"},

  {"SYS_PASSWORD_ERR",  "\u5FC5\u987B\u6307\u5B9A SYS \u53E3\u4EE4\u3002"},
  {"REPEAT_SYS_PASSWORD_ERR",  "\u5FC5\u987B\u6307\u5B9A\u786E\u8BA4 SYS \u53E3\u4EE4\u3002"},
  {"DBSNMP_PASSWORD_ERR", "\u5FC5\u987B\u6307\u5B9A DBSNMP \u53E3\u4EE4\u3002"},
  {"REPEAT_DBSNMP_PASSWORD_ERR",  "\u5FC5\u987B\u6307\u5B9A\u786E\u8BA4 DBSNMP \u53E3\u4EE4\u3002"},
  {"SYSMAN_PASSWORD_ERR", "\u5FC5\u987B\u6307\u5B9A SYSMAN \u53E3\u4EE4\u3002"},
  {"REPEAT_SYSMAN_PASSWORD_ERR",  "\u5FC5\u987B\u6307\u5B9A\u786E\u8BA4 SYSMAN \u53E3\u4EE4\u3002"},
  {"HTTP_PORT_ERR_1",  "\u5FC5\u987B\u6307\u5B9A HTTP \u7AEF\u53E3\u3002"},
  {"HTTP_PORT_ERR_2",  "\u6307\u5B9A\u7684 HTTP \u7AEF\u53E3\u65E0\u6548\u3002"},
  {"HTTP_PORT_ERR_3",  "\u6307\u5B9A\u7684 HTTP \u7AEF\u53E3\u6B63\u5728\u4F7F\u7528\u3002"},

//*************************************************************************
// Warnings
//*************************************************************************

    {"WANT_TO_CONTINUE_OR_NOT", "\u5355\u51FB '\u662F' \u7EE7\u7EED\u64CD\u4F5C, \u6216\u4F9D\u6B21\u5355\u51FB '\u5426' \u548C '\u5B9A\u5236' \u8FDB\u884C\u66F4\u6539\u3002"  },



//*************************************************************************
// Specify Locations Page
//*************************************************************************

    // OMF status strings
    {"DATABASE_AREA_FILE_LOCATIONS_HEADER","\u6570\u636E\u5E93\u533A" },
    {"RECOVERY_AREA_FILE_LOCATIONS_HEADER", "\u5FEB\u901F\u6062\u590D\u533A" },
    {"DESTINATION_OPTIONS_INSTRUCTION_2", "\u6307\u5B9A\u8981\u7528\u4E8E\u6570\u636E\u5E93\u6587\u4EF6\u7684\u88F8\u8BBE\u5907\u3002" +
     "\u5FC5\u987B\u5DF2\u4E3A\u6BCF\u4E2A\u6570\u636E\u6587\u4EF6, \u4E34\u65F6\u6587\u4EF6, \u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u914D\u7F6E\u4E86\u88F8\u8BBE\u5907\u3002"},


  {"CUSTOMIZE_INSTRUCTION_OMF",                     "\u6307\u5B9A\u4F9B\u6570\u636E\u5E93\u533A\u548C\u5FEB\u901F\u6062\u590D\u533A\u4F7F\u7528\u7684\u4F4D\u7F6E\u3002"},
  {"DATABASE_AREA_INSTRUCTION_OMF",                "\u6307\u5B9A\u521B\u5EFA\u6570\u636E\u6587\u4EF6, \u4E34\u65F6\u6587\u4EF6, \u91CD\u505A\u65E5\u5FD7" +
                                                       "\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"                     },
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager ({0}) - \u5B9A\u5236\u76EE\u6807\u9009\u9879: \u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6" },
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF",    "\u5B9A\u5236\u76EE\u6807\u9009\u9879: \u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6"                         },
  {"NOT_SPECIFIED", "\u672A\u6307\u5B9A"},
  {"SPECIFIED", "\u5DF2\u6307\u5B9A"},
  {"SPECIFY", "\u6307\u5B9A"},


//*************************************************************************
// Customize Destination Options
//*************************************************************************

    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE",       "Oracle Enterprise Manager ({0}) - \u76EE\u6807\u9009\u9879: \u5B9A\u5236\u76EE\u6807\u9009\u9879" },
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER",       "\u76EE\u6807\u9009\u9879: \u5B9A\u5236\u76EE\u6807\u9009\u9879" },
    {"CUSTOMIZE_INSTRUCTION",     "\u8986\u76D6\u6570\u636E\u5E93\u6587\u4EF6\u4F4D\u7F6E\u6216\u7F16\u8F91\u4EE5\u4E0B\u6587\u4EF6\u540D\u548C\u4F4D\u7F6E\u3002"  },

    // Populate locations
    {"DATAFILES_HEADER", "\u6570\u636E\u6587\u4EF6"},
    {"POPULATE_PROMPT", "\u8BBE\u7F6E\u6240\u6709\u6587\u4EF6\u7684\u4F4D\u7F6E"},



    // Datafiles table
    {"COL_NAME",        "\u540D\u79F0"               },
    {"COL_VALUE",        "\u503C"               },
    {"COL_STATUS",      "\u72B6\u6001"             },
    {"COL_SIZE",        "\u5927\u5C0F (MB)"         },
    {"COL_TABLESPACE",  "\u8868\u7A7A\u95F4"           },
    {"SOURCE_NAME",     "\u6E90\u540D\u79F0"             },
    {"NEW_NAME",        "\u76EE\u6807\u540D\u79F0"             },

    {"COL_SIZE_KB", "\u5927\u5C0F (KB)"},
    {"SOURCE_VALUE",        "\u6E90\u503C"               },
    {"NEW_VALUE",        "\u76EE\u6807\u503C"               },

    // Controlfiles table
    {"CONTROLFILES_HEADER", "\u63A7\u5236\u6587\u4EF6"},

    // Logfiles table
    {"LOGFILES_HEADER", "\u65E5\u5FD7\u6587\u4EF6"},
    {"COL_GROUP", "\u7EC4"},
    {"COL_MEMBER", "\u6210\u5458"},
    {"SOURCE_MEMBER",          "\u6E90\u6210\u5458"},
    {"DEST_MEMBER",        "\u76EE\u6807\u6210\u5458"},

    // Tempfiles table
    {"TEMPFILES_HEADER", "\u4E34\u65F6\u6587\u4EF6"},

    // Directory objects
    {"DIR_OBJ_HEADER", "\u76EE\u5F55\u5BF9\u8C61"},
    {"DIR_OBJ_NAME", "\u76EE\u5F55\u540D"},
    {"SOURCE_DIR_OBJ_PATH", "\u6E90\u76EE\u5F55\u8DEF\u5F84"},
    {"DIR_OBJ_PATH", "\u76EE\u6807\u76EE\u5F55\u8DEF\u5F84"},

    // Asm Directory objects
    {"SOURCE_DIR_OBJ_NAME", "\u6E90\u76EE\u5F55\u540D"},
    {"DEST_DIR_OBJ_NAME", "\u76EE\u6807\u76EE\u5F55\u540D"},

    // External Files
    {"EXTERNAL_FILE_HEADER", "\u5916\u90E8\u6587\u4EF6"},


//*************************************************************************
// Destination Configuration Page
//*************************************************************************


    {"DESTINATION_CONFIGURATION_TITLE",          "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u6570\u636E\u5E93\u914D\u7F6E" },
    {"DESTINATION_CONFIGURATION_HEADER",         "\u514B\u9686\u6570\u636E\u5E93: \u6570\u636E\u5E93\u914D\u7F6E" },

    // Add masking definition page
    {"ADD_MASK_SCRIPT_TITLE",                   "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u6DFB\u52A0\u63A9\u7801\u5B9A\u4E49"                                        },

//*************************************************************************
// Archived Log Location Page
//*************************************************************************
    {"ARCHIVED_LOG_HEADER",     "\u5F52\u6863\u65E5\u5FD7\u4F4D\u7F6E"               },
    {"SEARCH_FOR_INIT_PARAMS",  "\u641C\u7D22\u521D\u59CB\u5316\u53C2\u6570"                  },
    {"ARCHIVED_LOG_INSTRUCTION", "\u4E3A\u5F52\u6863\u65E5\u5FD7\u4F4D\u7F6E\u8BBE\u7F6E\u7684\u4E0B\u5217\u521D\u59CB\u5316\u53C2\u6570\u662F\u7279\u5B9A\u4E8E\u6E90\u4E3B\u673A\u7684, " +
                                     "\u5C06\u4FEE\u6539\u4E3A\u6307\u5B9A\u503C\u3002"},

    {"INIT_PARAMETER_HEADER",   "\u4FEE\u6539\u521D\u59CB\u5316\u53C2\u6570"    },
    {"INIT_PARAMS_INSTRUCTION", "\u4EE5\u4E0B\u521D\u59CB\u5316\u53C2\u6570\u7279\u5B9A\u4E8E\u6E90\u4E3B\u673A, \u5C06\u4FEE\u6539\u4E3A\u6307\u5B9A\u503C\u3002"  },

//*************************************************************************
// Network Configuration Files Location Page
//*************************************************************************
    {"NETWORK_CONFIG_FILES_LOCATION_HEADER",         "\u7F51\u7EDC\u914D\u7F6E\u6587\u4EF6\u4F4D\u7F6E"  },
    {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION",                    "\u6307\u5B9A\u7F51\u7EDC\u914D\u7F6E\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002\u914D\u7F6E\u6587\u4EF6\u5305\u62EC listener.ora, tnsnames.ora " +
         "\u548C sqlnet.ora\u3002\u514B\u9686\u6570\u636E\u5E93\u5C06\u8BFB\u53D6\u8FD9\u4E9B\u6587\u4EF6, \u5982\u679C\u5FC5\u8981, \u5C06\u628A\u6709\u5173\u76EE\u6807\u6570\u636E\u5E93\u7684\u914D\u7F6E\u4FE1\u606F" +
 "\u6DFB\u52A0\u5230 listener.ora \u548C tnsnames.ora \u4E2D\u3002"                                               },
   {"NETWORK_CONFIG_FILES_LOCATION_LABEL",  "\u914D\u7F6E\u6587\u4EF6\u4F4D\u7F6E"},

   {"LISTENER_ORACLE_HOME_HEADER",  "\u76D1\u542C\u7A0B\u5E8F Oracle \u4E3B\u76EE\u5F55"},
   {"LISTENER_ORACLE_HOME_INSTRUCTION",     "\u6307\u5B9A\u8981\u4ECE\u4E2D\u542F\u52A8\u514B\u9686\u6570\u636E\u5E93\u7684\u76D1\u542C\u7A0B\u5E8F\u7684 Oracle \u4E3B\u76EE\u5F55\u3002"},
   {"LISTENER_ORACLE_HOME_LABEL",       "\u76D1\u542C\u7A0B\u5E8F Oracle \u4E3B\u76EE\u5F55"},

//*************************************************************************
// Database Registration Page
//*************************************************************************
    {"DATABASE_REGISTER_HEADER",                "\u6570\u636E\u5E93\u6CE8\u518C" },
    {"DATABASE_REGISTER_TEXT",                  "\u5C06\u6B64\u6570\u636E\u5E93\u6CE8\u518C\u4E3A\u7528\u6237 DBSNMP \u76D1\u89C6\u7684 Enterprise Manager \u76EE\u6807" },
    {"DATABASE_REGISTER_PROMPT",                "\u76EE\u6807\u6570\u636E\u5E93\u540D" },
    {"REPEAT_PASSWORD_PROMPT",                  "\u786E\u8BA4\u53E3\u4EE4" },


//*************************************************************************
// Error messages
//*************************************************************************
  {"DEST_FILE_ERR",        "\u7531\u4E8E\u6307\u5B9A\u7684\u539F\u56E0\u4E0D\u80FD\u521B\u5EFA\u4EE5\u4E0B\u6587\u4EF6\u6216\u76EE\u5F55: "},
  {"DEST_FILE_INVALID",   "\u6587\u4EF6\u4F4D\u7F6E\u6216\u76EE\u5F55\u8DEF\u5F84\u65E0\u6548\u3002"},
  {"DEST_DIR_PERMISSION",  "\u6307\u5B9A\u7684\u7528\u6237\u4E0D\u5177\u6709\u521B\u5EFA\u8FD9\u4E9B\u6587\u4EF6\u6216" +
                           "\u76EE\u5F55\u6240\u9700\u7684\u5199\u6743\u9650\u3002"},
  {"DEST_FILE_OVER_WRITE_SOURCE",  "\u4EE5\u4E0B\u6587\u4EF6\u5C06\u8986\u76D6\u6E90\u6570\u636E\u5E93\u6587\u4EF6: "},
  {"DEST_FILE_SIZE_TOO_LARGE",   "\u8FD9\u4E9B\u6587\u4EF6\u7684\u603B\u5927\u5C0F\u662F {0} KB, \u8D85\u8FC7\u4E86\u6307\u5B9A\u78C1" +
                                 "\u76D8\u5377\u4E0A\u7684\u53EF\u7528\u7A7A\u95F4 {1} KB\u3002"       },
  {"DEST_FILE_DUPLICATE",           "\u8FD9\u4E9B\u6587\u4EF6\u540D\u7528\u4E8E\u591A\u4E2A\u6570\u636E\u5E93\u6587\u4EF6\u3002"},
  {"DEST_FILE_LOCATION_EMPTY",    "\u67D0\u4E9B\u6570\u636E\u5E93\u6587\u4EF6\u4F4D\u7F6E\u4E3A\u7A7A\u3002\u8BF7\u6307\u5B9A\u6240" +
                                  "\u6709\u6570\u636E\u5E93\u6587\u4EF6\u7684\u4F4D\u7F6E\u3002"             },
  {"DEST_FILE_INVALID_CHAR",           "\u8FD9\u4E9B\u6587\u4EF6\u4F4D\u7F6E\u6216\u76EE\u5F55\u8DEF\u5F84\u5305\u542B\u65E0\u6548" +
                                       "\u7684\u5B57\u7B26\u3002"},

  {"DATAFILE_IN_RECOVER_STATUS",    "\u8FD9\u4E9B\u6570\u636E\u6587\u4EF6\u5904\u4E8E RECOVER \u72B6\u6001\u3002\u5728\u7EE7\u7EED\u64CD\u4F5C\u4E4B\u524D, " +
                                    "\u8BF7\u5C06\u5B83\u4EEC\u6062\u590D\u5230 ONLINE \u72B6\u6001\u6216\u5C06\u5B83\u4EEC\u8F6C\u5230 OFFLINE \u72B6\u6001\u3002"},
  {"LOCATIONS_INVALID",   "\u4EE5\u4E0B\u4F4D\u7F6E\u65E0\u6548:"},
  {"LOCATIONS_DUPLICATE",   "\u8FD9\u4E9B\u4F4D\u7F6E\u662F\u91CD\u590D\u7684\u3002"},
  {"LOCATIONS_NOT_VALID",     "\u8FD9\u4E9B\u76EE\u5F55\u540D\u65E0\u6548\u3002"},
  {"NOT_EXIST",                 "\u8FD9\u4E9B\u9879\u4E0D\u5B58\u5728\u3002"},
  {"NOT_RAW_DEVICE",                 "\u8FD9\u4E9B\u4E0D\u662F\u88F8\u8BBE\u5907\u3002"},

  {"DEST_FILE_EXIST",  "\u4EE5\u4E0B\u6587\u4EF6\u5DF2\u5B58\u5728, \u5C06\u88AB\u8986\u76D6: "},
  {"DEST_FILE_WARN",  "\u8BF7\u68C0\u67E5\u6709\u5173\u4EE5\u4E0B\u6587\u4EF6\u7684\u6307\u5B9A\u95EE\u9898: "},
  {"DEST_FILE_EXIST_MORE",           "\u8FD9\u4E9B\u6587\u4EF6\u5DF2\u5B58\u5728, \u5C06\u88AB\u8986\u76D6\u3002"},
  {"DEST_DIR_NEW",                    "\u8FD9\u4E9B\u6587\u4EF6\u7684\u76EE\u5F55\u4E0D\u5B58\u5728, \u5C06\u81EA\u52A8\u521B\u5EFA\u5B83\u3002"},
  {"DIR_OBJ_PATH_NEW",            "\u8FD9\u4E9B\u76EE\u5F55\u5BF9\u8C61\u7684\u76EE\u5F55\u8DEF\u5F84\u4E0D\u5B58\u5728, \u5C06" +
                                  "\u81EA\u52A8\u521B\u5EFA\u5B83\u4EEC\u3002" },
  {"RECOVERY_AREA_SIZE_WARN",     "\u6307\u5B9A\u7684\u6062\u590D\u533A\u5927\u5C0F\u5C0F\u4E8E\u6570\u636E\u5E93\u5927\u5C0F\u7684\u4E24\u500D\u3002" +
                                  "\u662F\u5426\u8981\u7EE7\u7EED?" },

  {"NO_SQL_SCRIPT_ERR",           "\u672A\u6307\u5B9A SQL \u811A\u672C\u3002"},
  {"NO_SQL_SCRIPT_FILE_ERR",      "\u672A\u6307\u5B9A SQL \u811A\u672C\u6587\u4EF6\u3002"},


//*************************************************************************
// Schedule Page
//*************************************************************************

    // Standard title
    {"SCHEDULE_TITLE",  "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u8C03\u5EA6"               },

    // Instructions
    {"SCHEDULE_HEADER",      "\u514B\u9686\u6570\u636E\u5E93: \u8C03\u5EA6"  },
    {"SCHEDULE_INSTRUCTION",        "\u6307\u5B9A\u514B\u9686\u4F5C\u4E1A\u7684\u540D\u79F0\u548C\u8BF4\u660E\u3002\u6307\u5B9A\u4F5C\u4E1A\u7684\u5F00\u59CB\u65E5\u671F\u3002"     },

    // Panel group labels
    {"JOB_HEADER",      "\u4F5C\u4E1A\u540D\u79F0\u548C\u8BF4\u660E"      },
    {"JOB_NAME_PROMPT",     "\u4F5C\u4E1A\u540D\u79F0"      },
    {"DEFAULT_JOB_NAME_PREFIX", "DBClone"},
    {"DATE_HEADER",         "\u4F5C\u4E1A\u8C03\u5EA6"   },
    {"START_IMMEDIATELY",   "\u7ACB\u5373\u5F00\u59CB"   },
    {"CUSTOM_START",        "\u5B9A\u5236\u5F00\u59CB\u65F6\u95F4"   },
    {"DATE_PROMPT",         "\u5F00\u59CB\u65E5\u671F"            },
    {"EXAMPLE",             "\u793A\u4F8B: 10/15/2002"            },
    {"START_TIME",          "\u5F00\u59CB\u65F6\u95F4"         },
    {"TIME_ZONE",           "\u65F6\u533A"            },

    // Job name errors
    {"JOB_NAME_EMPTY",      "\u9700\u8981\u4F5C\u4E1A\u540D\u3002"},
    {"JOB_NAME_EXIST",      "\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u5DF2\u5B58\u5728\u6307\u5B9A\u7684\u4F5C\u4E1A\u540D\u3002"},

//***********************************************
//  PROCESSING PAGE
//***********************************************
    {"PROCESSING_TITLE",       "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u5904\u7406"              },
    {"PROCESSING_HEADER",     "\u6B63\u5728\u63D0\u4EA4\u514B\u9686\u6570\u636E\u5E93\u4F5C\u4E1A..."                  },
    {"PROCESSING_INSTRUCTION", "\u6B63\u5728\u63D0\u4EA4\u514B\u9686\u6570\u636E\u5E93\u4F5C\u4E1A\u3002\u8FD9\u53EF\u80FD\u8981\u6301\u7EED\u4E00\u6BB5\u65F6\u95F4\u3002" },

//*************************************************************************
//  REVIEW PAGE
//*************************************************************************
    {"REVIEW_TITLE",        "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u590D\u67E5"              },
    {"REVIEW_HEADER",       "\u514B\u9686\u6570\u636E\u5E93: \u590D\u67E5"                           },

    // Main overview text
    {"OVERVIEW_NEW_BS",        "\u4E3B\u673A {1} \u4E0A\u7684\u6570\u636E\u5E93 {0} \u5C06\u88AB\u514B\u9686\u5230 Oracle \u4E3B\u76EE\u5F55 {4} \u4E2D\u4E3B\u673A {3} \u4E0A\u7684\u6570\u636E\u5E93 {2}\u3002"},
    {"OVERVIEW_EXISTING_BS",    "\u4E3B\u673A {1} \u4E0A\u7684\u767B\u53F0\u533A\u4F4D\u7F6E {0} \u5C06\u7528\u4E8E\u5728 Oracle \u4E3B\u76EE\u5F55 {4} \u4E2D\u7684\u4E3B\u673A {3} \u4E0A\u521B\u5EFA\u514B\u9686\u7684\u6570\u636E\u5E93 {2}\u3002"},

    {"SOURCE_TYPE",   "\u6E90\u7C7B\u578B"  },


    // Details table
    {"DETAILS_HEADER",           "\u8BE6\u7EC6\u8D44\u6599"  },
    {"JOB_NAME",         "\u4F5C\u4E1A\u540D\u79F0"},
    {"JOB_SCHEDULE",       "\u8C03\u5EA6"},
    {"IMMEDIATELY", "\u7ACB\u5373"},
    {"REVIEW_SOURCE_HEADER", "\u6E90\u6570\u636E\u5E93"},
    {"DATABASE_USERNAME", "\u6570\u636E\u5E93\u7528\u6237\u540D"},
    {"HOST_USERNAME", "\u4E3B\u673A\u7528\u6237\u540D"},
    {"RETAIN_WORKING_DIRECTORY", "\u4FDD\u7559\u767B\u53F0\u533A"},
    {"RESTART_DATABASE_INSTANCE", "\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u5B9E\u4F8B"},
    {"SWITCH_ARCHIVING_MODE", "\u5207\u6362\u5F52\u6863\u6A21\u5F0F"},
    {"BACKUP_TYPE", "\u5907\u4EFD\u7C7B\u578B"},
    {"DB_ARCHIVE_MODE",       "\u6570\u636E\u5E93\u5F52\u6863\u6A21\u5F0F" },
    {"LEVEL_ZERO_INC",         "\u5B8C\u5168\u6570\u636E\u5E93\u5907\u4EFD\u6216\u7B2C 0 \u7EA7\u5907\u4EFD" },
    {"LEVEL_ONE_INC",        "\u5B8C\u6574/\u7B2C 0 \u7EA7\u5907\u4EFD\u548C\u589E\u91CF\u5907\u4EFD" },
    {"BACKUP_ARCHIVE_MODE",      "\u5907\u4EFD\u5F52\u6863\u6A21\u5F0F" },
    {"REVIEW_DESTINATION_HEADER", "\u76EE\u6807\u6570\u636E\u5E93"},
    {"SHARE_SOURCE_WORKING_DIR", "\u5171\u4EAB\u6E90\u767B\u53F0\u533A"},
    {"INTER_INSTANCE_NETWORK", "RMAN \u590D\u5236"},
    {"COMPRESS_BACKUP_FILES_FOR_REVIEW", "\u538B\u7F29\u5907\u4EFD\u6570\u636E\u6587\u4EF6"},
    {"STORAGE_FILE_SYSTEM_OFA",  "\u6587\u4EF6\u7CFB\u7EDF - OFA"},
    {"STORAGE_FILE_SYSTEM_SAME_AS_SOURCE",  "\u6587\u4EF6\u7CFB\u7EDF - \u4E0E\u6E90\u6587\u4EF6\u7CFB\u7EDF\u76F8\u540C"},
    {"STORAGE_FILE_SYSTEM_OMF",  "\u6587\u4EF6\u7CFB\u7EDF - OMF"},
    {"STORAGE_ASM_REVIEW", "\u81EA\u52A8\u5B58\u50A8\u7BA1\u7406"},
    {"REVIEW_POST_CLONE_SCRIPT_PROMPT", "\u7528\u6237\u8F93\u5165\u7684 SQL \u811A\u672C"},
    {"REVIEW_JOB_HEADER", "\u4F5C\u4E1A\u53C2\u6570"},

    {"DATABASE_FILE_CREATION_DESCRIPTION", "\u5C06\u4F7F\u7528 {0} \u521B\u5EFA\u6570\u636E\u5E93\u6587\u4EF6 (\u6570\u636E\u6587\u4EF6, \u63A7\u5236\u6587\u4EF6, \u65E5\u5FD7\u6587\u4EF6, " +
     "\u4E34\u65F6\u6587\u4EF6) \u5E76\u4F7F\u7528\u65B9\u6CD5 {1} \u4E3A\u5176\u547D\u540D\u3002{2}"},
   {"DATABASE_FILE_CREATION_DESCRIPTION_1", "\u5C06\u4F7F\u7528 {0} \u521B\u5EFA\u6570\u636E\u5E93\u6587\u4EF6 (\u6570\u636E\u6587\u4EF6, \u63A7\u5236\u6587\u4EF6, \u65E5\u5FD7\u6587\u4EF6, " +
      "\u4E34\u65F6\u6587\u4EF6)\u3002{1}"},
   {"DATABASE_FILE_CREATION_DESCRIPTION_OMF",  "Oracle \u5C06\u4F7F\u7528 OMF \u547D\u540D\u60EF\u4F8B\u751F\u6210\u6240\u6709\u6570\u636E\u5E93\u6587\u4EF6\u7684\u540D\u79F0\u3002" +
       "\u5C06\u5728\u6570\u636E\u5E93\u533A\u4E2D\u521B\u5EFA\u6240\u6709\u6570\u636E\u6587\u4EF6\u548C\u4E34\u65F6\u6587\u4EF6\u3002\u5982\u679C\u901A\u8FC7\u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236" +
       "\u6587\u4EF6\u6307\u5B9A\u4E86\u4EFB\u4F55\u4F4D\u7F6E, \u5219\u5C06\u5728\u90A3\u4E9B\u4F4D\u7F6E\u521B\u5EFA\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u3002\u5426\u5219, " +
       "\u5C06\u5728\u6570\u636E\u5E93\u533A\u548C\u5FEB\u901F\u6062\u590D\u533A\u4E2D\u4E3A\u6BCF\u4E2A\u6587\u4EF6\u521B\u5EFA\u4E00\u4E2A\u526F\u672C\u3002"},
   {"DATABASE_FILE_CREATION_DESCRIPTION_ASM",  "Oracle \u5C06\u4F7F\u7528 ASM \u547D\u540D\u60EF\u4F8B\u751F\u6210\u6240\u6709\u6570\u636E\u5E93\u6587\u4EF6\u7684\u540D\u79F0\u3002" +
       "\u5982\u679C\u901A\u8FC7\u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u6307\u5B9A\u4E86\u4EFB\u4F55\u4F4D\u7F6E, \u5219\u5C06\u5728\u90A3\u4E9B\u4F4D\u7F6E\u521B\u5EFA\u65E5\u5FD7" +
       "\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u3002\u5426\u5219, \u5C06\u5728\u6570\u636E\u5E93\u533A\u548C\u5FEB\u901F\u6062\u590D\u533A\u4E2D\u521B\u5EFA\u8FD9\u4E9B\u6587\u4EF6\u3002"},
   {"RECOVERY_AREA_SIZE", "\u5FEB\u901F\u6062\u590D\u533A\u5927\u5C0F (MB)"},
   {"DATABASE_FILES_HEADER", "\u76EE\u6807\u6570\u636E\u5E93\u6587\u4EF6\u4F4D\u7F6E" },
   {"DATABASE_FILES_HEADER_1","\u6570\u636E\u5E93\u5B58\u50A8"},
   {"VIEW_DATABASE_FILES_BUTTON_1","\u67E5\u770B\u6E90\u6570\u636E\u5E93\u6587\u4EF6"},
   {"VIEW_DATABASE_FILES_BUTTON_2","\u67E5\u770B\u6E90\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6"},
   {"SOURCE_DATAFILES_HEADER","\u6E90\u6570\u636E\u5E93\u6570\u636E\u6587\u4EF6"},
   {"SOURCE_CONTROLFILES_HEADER", "\u6E90\u6570\u636E\u5E93\u63A7\u5236\u6587\u4EF6"},
   {"SOURCE_LOGFILES_HEADER", "\u6E90\u6570\u636E\u5E93\u65E5\u5FD7\u6587\u4EF6"},
   {"SOURCE_TEMPFILES_HEADER", "\u6E90\u6570\u636E\u5E93\u4E34\u65F6\u6587\u4EF6"},
   {"VIEW_DATABASE_FILES_INSTRUCTION","\u6E90\u6570\u636E\u5E93\u5305\u542B\u4EE5\u4E0B\u6570\u636E\u6587\u4EF6, \u4E34\u65F6\u6587\u4EF6, \u91CD\u505A\u65E5\u5FD7\u6587" +
    "\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u3002"},
   {"VIEW_DATABASE_FILES_TITLE_1", "Oracle Enterprise Manager ({0}) - \u590D\u67E5: \u67E5\u770B\u6E90\u6570\u636E\u5E93\u6587\u4EF6"},
   {"VIEW_DATABASE_FILES_TITLE_2", "Oracle Enterprise Manager ({0}) - \u590D\u67E5: \u67E5\u770B\u6E90\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6" },
   {"VIEW_DATABASE_FILES_HEADER_1", "\u590D\u67E5: \u67E5\u770B\u6E90\u6570\u636E\u5E93\u6587\u4EF6"},
   {"VIEW_DATABASE_FILES_HEADER_2",  "\u590D\u67E5: \u67E5\u770B\u6E90\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6" },



//*************************************************************************
//  Submit Confirmation Page
//*************************************************************************

    {"SUBMIT_CONFIRMATION_TITLE",      "Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u786E\u8BA4"              },
    {"SUBMIT_CONFIRMATION_HEADER",     "\u514B\u9686\u6570\u636E\u5E93: \u786E\u8BA4"                  },
    {"SUBMIT_SUC_TITLETEXT",        "\u63D0\u4EA4\u6210\u529F"    },
    {"SUBMIT_SUC_MESSAGE", "\u5DF2\u6210\u529F\u63D0\u4EA4\u60A8\u7684\u514B\u9686\u8BF7\u6C42\u3002\u5355\u51FB '\u67E5\u770B\u72B6\u6001' \u53EF\u67E5\u770B\u514B\u9686\u4F5C\u4E1A\u7684\u72B6\u6001\u3002" +
      "\u5355\u51FB '\u786E\u5B9A' \u53EF\u7ED3\u675F\u6B64\u4F1A\u8BDD\u3002"},

    {"SUBMIT_ERROR_TITLE","Oracle Enterprise Manager ({0}) - \u514B\u9686\u6570\u636E\u5E93: \u9519\u8BEF"},
    {"SUBMIT_ERROR_HEADER","\u514B\u9686\u6570\u636E\u5E93: \u9519\u8BEF"},
    {"SUBMIT_FAIL","\u514B\u9686 Bean \u5BF9\u8C61\u65E0\u6548\u3002\u63D0\u4EA4\u5931\u8D25\u3002"},


//*************************************************************************
// Miscellaneous
//*************************************************************************
    {"UNSUPPORTED_FILE_PATH", "\u9047\u5230\u4E0D\u652F\u6301\u7684\u6587\u4EF6\u8DEF\u5F84\u3002"},
    {"NO_TCP_LISTENER", "\u627E\u4E0D\u5230\u4F7F\u7528 TCP \u534F\u8BAE\u7684\u76D1\u542C\u7A0B\u5E8F\u3002"              },
    {"NO_LISTENER", "\u5728\u9ED8\u8BA4\u7684 listener.ora \u53C2\u6570\u6587\u4EF6\u4E2D\u627E\u4E0D\u5230\u76D1\u542C\u7A0B\u5E8F\u3002"              },
    {"CANNOT_FIND_FREE_PORT", "\u627E\u4E0D\u5230\u53EF\u7528\u4E8E\u76EE\u6807\u5B9E\u4F8B\u76D1\u542C\u7A0B\u5E8F\u7684\u7A7A\u95F2\u7AEF\u53E3\u3002" },

    {"PLSQL_EXCEPTION_IN_REMOTE_OPS","\u4F5C\u4E1A\u51C6\u5907\u8FC7\u7A0B\u4E2D\u51FA\u73B0 SQL \u5F02\u5E38\u9519\u8BEF\u3002" +
    "\u8981\u8BCA\u65AD\u6B64\u95EE\u9898, \u8BF7\u5C06\u4EE3\u7406 perl \u811A\u672C\u8DDF\u8E2A\u8BBE\u7F6E\u4E3A DEBUG \u6A21\u5F0F, \u7136\u540E\u91CD\u8BD5\u6B64\u64CD\u4F5C\u3002"},


  {"CUSTOMER_SCRIPT_HEADER", "\u514B\u9686\u540E\u811A\u672C"},
  {"CUSTOMER_RUN_SCRIPT_PROMPT", "\u8FD0\u884C\u514B\u9686\u540E\u811A\u672C"},
  {"CUSTOMER_SCRIPT_INSTRUCTION", "\u53EF\u4EE5\u901A\u8FC7\u6267\u884C\u6307\u5B9A\u7684 SQL \u811A\u672C\u6765\u5B9A\u5236\u514B\u9686\u7684\u6570\u636E\u5E93\u3002" +
    "(\u8BE5\u811A\u672C\u5C06\u4EE5 SYSDBA \u8EAB\u4EFD\u8FD0\u884C\u3002)"},
  {"CUSTOMER_SCRIPT_HINT", "\u5728\u76EE\u6807\u4E3B\u673A\u4E0A\u8F93\u5165 SQL \u6216\u5168\u9650\u5B9A\u811A\u672C\u540D, \u5982 \"@script\"\u3002"},
  {"CUSTOMER_SCRIPT_EG", "\u4F8B\u5982, \u4ECE v$database \u4E2D\u9009\u62E9\u540D\u79F0;"},

  {"CUSTOMER_SCRIPT_LOV_PROMPT", "SQL \u811A\u672C\u6587\u4EF6\u540D"},
  {"CUSTOMER_SCRIPT_STORED", "\u8FD0\u884C\u6587\u4EF6\u4E2D\u7684 SQL \u811A\u672C"},
  {"CUSTOMER_SCRIPT_PROMPT", "SQL \u811A\u672C"},
  {"CUSTOMER_SCRIPT_ENTERED", "\u8FD0\u884C\u5728\u6587\u672C\u533A\u57DF\u6307\u5B9A\u7684 SQL \u811A\u672C"},

  // Masking definitions
  {"ADD", "\u6DFB\u52A0"},
  {"REMOVE", "\u5220\u9664"},
  {"SELECT_SCRIPTS", "\u9009\u62E9\u63A9\u7801"},
  {"NO_SCRIPTS_ADDED", "\u672A\u6DFB\u52A0\u4EFB\u4F55\u63A9\u7801\u5B9A\u4E49"},
  {"NO_SCRIPTS_FOUND", "\u627E\u4E0D\u5230\u63A9\u7801\u5B9A\u4E49"},
  {"MASK_SCRIPT_PROMPT", "\u5728\u514B\u9686\u6570\u636E\u5E93\u540E\u6267\u884C\u63A9\u7801\u6B65\u9AA4"},
  {"MASK_SCRIPT_HEADER", "\u63A9\u7801\u5B9A\u4E49"},
  {"MASK_SCRIPT_INSTRUCTION", "\u53EF\u4EE5\u9009\u62E9\u8FD0\u884C\u63A9\u7801\u6B65\u9AA4\u4EE5\u786E\u4FDD\u514B\u9686\u7684\u6570\u636E\u5E93\u81EA\u52A8\u8FDB\u884C\u63A9\u7801\u3002"},
  {"SELECT_SCRIPT_NAME_INSTRUCTION", "\u9009\u62E9\u8981\u5728\u514B\u9686\u6570\u636E\u5E93\u4E4B\u540E\u6267\u884C\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u63A9\u7801\u5B9A\u4E49\u3002" +
       "\u53EA\u6709\u5B8C\u6574\u7684\u5B9A\u4E49\u624D\u53EF\u8FDB\u884C\u63A9\u7801\u3002"},
  {"SCRIPT_NAME", "\u63A9\u7801\u5B9A\u4E49"},
  {"SCRIPT_MODIFY_DATE", "\u521B\u5EFA\u65E5\u671F"},
  {"HAS_MASK_SCRIPT", "\u51C6\u5907\u597D\u8FDB\u884C\u63A9\u7801"},
  {"SELECT", "\u9009\u62E9"},

  {"MUST_SELECT_AT_LEAST_ONE", "\u8BF7\u4E3A\u6B64\u64CD\u4F5C\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u63A9\u7801\u5B9A\u4E49\u3002" },
  {"ADD_MASK_DEFINITION_HEADER", "\u6DFB\u52A0\u63A9\u7801\u5B9A\u4E49" },
  {"MASK_SCRIPT_START", "\u4F7F\u7528\u4EE5\u4E0B\u5B9A\u4E49\u5F00\u59CB\u63A9\u7801: "},
  {"MASK_SCRIPT_END", "\u4F7F\u7528\u4EE5\u4E0B\u5B9A\u4E49\u5B8C\u6210\u4E86\u63A9\u7801: "},
  {"SCRIPTS_NOT_READY_TO_MASK", "\u6240\u9009\u7684\u90E8\u5206\u63A9\u7801\u5B9A\u4E49\u5C1A\u672A\u51C6\u5907\u597D\u8FDB\u884C\u63A9\u7801\u3002" +
              "\u8BF7\u5B8C\u6210\u63A9\u7801\u5B9A\u4E49\u5411\u5BFC, \u4FDD\u5B58\u540E\u518D\u5C06\u63A9\u7801\u5B9A\u4E49\u7528\u4E8E\u514B\u9686\u3002" },
  {"TRUE", "\u771F"},
  {"FALSE", "\u5047"},
  {"ATLEAST_ONE_MASK", "\u5728\u514B\u9686\u540E\u6267\u884C\u63A9\u7801\u6B65\u9AA4\u65F6, \u5FC5\u987B\u81F3\u5C11\u6307\u5B9A\u4E00\u4E2A\u63A9\u7801\u5B9A\u4E49\u3002"},
  {"MASKING_IS_NOT_ENABLED", "\u9664\u975E\u9009\u4E2D\u4E86\u6267\u884C\u63A9\u7801\u6B65\u9AA4, \u5426\u5219\u5C06\u4E0D\u6267\u884C\u63A9\u7801\u3002" },

  {"ERR_TITLE_TEXT", "\u9519\u8BEF" },
  {"INFO_TITLE_TEXT", "\u4FE1\u606F" },
  {"SQL_EXCEPTION_ERR",              "SQL \u5F02\u5E38\u9519\u8BEF"                                                 },
  {"INTERNAL_ERR",                   "\u5185\u90E8\u9519\u8BEF"                                                            },
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE","Oracle Enterprise Manager ({0}) - \u76EE\u6807\u9009\u9879: \u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6"  },
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER",    "\u76EE\u6807\u9009\u9879: \u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6"  },
  {"VIEW_REDOLOGS_CONTROLFILES_TITLE",  "Oracle Enterprise Manager ({0}) - \u591A\u8DEF\u590D\u7528\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6: \u67E5\u770B\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6" },
  {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION",		"Oracle \u5EFA\u8BAE\u5C06\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u5199\u5165\u5206\u5E03\u5728\u4E0D\u540C\u78C1\u76D8\u4E0A\u7684\u591A\u4E2A\u4F4D\u7F6E\u4EE5\u589E\u5F3A\u5BB9\u9519\u80FD\u529B\u3002" +
    "\u5982\u679C\u60A8\u5728\u6B64\u6307\u5B9A\u4E86\u4E00\u4E2A\u6216\u591A\u4E2A\u4F4D\u7F6E, \u5219\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u5C06\u591A\u8DEF\u590D\u7528\u5230\u8FD9\u4E9B\u4F4D\u7F6E\u3002\u5982\u679C\u672A\u6307\u5B9A\u4EFB\u4F55\u4F4D\u7F6E," +
   " \u5219\u8FD9\u4E9B\u6587\u4EF6\u5C06\u591A\u8DEF\u590D\u7528\u5230\u6570\u636E\u5E93\u533A\u548C\u5FEB\u901F\u6062\u590D\u533A\u3002" },
   
   {"RETURN_BUTTON_TEXT",               "\u8FD4\u56DE"   },
   {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",		"\u6E90\u6570\u636E\u5E93\u5305\u542B\u4EE5\u4E0B\u91CD\u505A\u65E5\u5FD7\u6587\u4EF6\u548C\u63A7\u5236\u6587\u4EF6\u3002"},
   
   {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM","Oracle Enterprise Manager ({0}) - \u76EE\u6807\u9009\u9879: \u5B9A\u5236\u8868\u7A7A\u95F4\u5B58\u50A8" },
   {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM","\u76EE\u6807\u9009\u9879: \u5B9A\u5236\u8868\u7A7A\u95F4\u5B58\u50A8"}
  
  
  
  
    };
}
