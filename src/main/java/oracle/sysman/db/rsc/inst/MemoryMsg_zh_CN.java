/*
 * Supplies the zh_CN locale's user-interface text for a database memory-configuration screen as a
 * fixed key-to-string table that java.util.ResourceBundle can look up. ResourceBundle.getBundle
 * picks this class when the requested locale is zh_CN, and ListResourceBundle calls getContents
 * the first time a key is asked for, turning the static pairs into its own lookup map. Callers
 * then fetch labels, titles, hints and error texts by key with getString. A key that is not in
 * this table is looked up in the parent bundles that ResourceBundle chains behind it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _zh_CN suffix to the base name and
 * creating it by reflection, so it must keep a public no-argument constructor; the implicit
 * default constructor serves as long as no other constructor is added. Since the class adds no
 * state of its own, instances are interchangeable, and all of them read the single static contents
 * table.
 */
public class MemoryMsg_zh_CN extends ListResourceBundle
{

  /*
   * Returns contents of the resource bundle
   * @return   Object[][]
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. ListResourceBundle calls this
    // once, when the first key is looked up, and copies each pair into a private map; after that
    // point its answers come from that map, so later edits to the array elements are not seen by
    // that bundle instance.
    return contents;
  }

  /**
   * Each inner array must hold exactly two elements, a String key first and its value second;
   * ListResourceBundle throws NullPointerException if either is null while it builds its map. Keys
   * are case-sensitive and must match the callers' spelling exactly, for example "Megabytes" or
   * "MAXMOMORYSIZE" as written. Long values are joined with + from string literals, so they form
   * constant expressions and compile into a single string. Values such as
   * "CACHEADVICE_TOOLTIP_INCREASE" carry {0} and {1} markers in java.text.MessageFormat syntax,
   * which getString returns unfilled; formatting that pattern with 256 and 12 puts "256MB" and
   * "12%" into the sentence. Entries like "SGA", "PGA" and the db_*_cache_size names stay in their
   * untranslated form.
   */
  static final Object[][] contents =
                      {
			{"OEMTITLE", 
			    "Oracle Enterprise Manager - "},
			{"MEMORYTITLE", 
			    "\u5185\u5b58\u6307\u5bfc"},   
		        {"ENABLEAUTOSGA", 
                            "\u542F\u7528\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406"},
			{"DISABLEAUTOSGA", 
			    "\u7981\u7528\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406"},

			{"SGATITLE", 
                            "SGA"},
			{"PGATITLE", 
                            "PGA"},
			{"CURRENTSGASIZE", 
                            "\u5F53\u524D SGA \u7684\u603B\u5927\u5C0F"},

			{"AUTOTUNESGASIZETEXT", 
                            "\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406\u7684 SGA \u603B\u5927\u5C0F"},

			{"USERSESSIONTITLE", 
                            "\u7528\u6237\u4F1A\u8BDD\u53C2\u6570"},
			{"PGADETAILTITLE", 
                            "PGA \u5185\u5B58\u4F7F\u7528\u60C5\u51B5\u8BE6\u7EC6\u8D44\u6599"},
			{"SHAREPOOLADVICETITLE", 
                            "\u5171\u4EAB\u6C60\u5927\u5C0F\u5EFA\u8BAE"},
			{"SGAADVICETITLE", 
                            "SGA \u603B\u5927\u5C0F\u5EFA\u8BAE"},
			{"BUFFERCACHEADVICETITLE", 
                            "\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F\u5EFA\u8BAE"},
			{"JAVAPOOLADVICETITLE", 
                            "Java \u6C60\u5927\u5C0F\u5EFA\u8BAE"},
			{"PGATARGETADVICETITLE", 
                            "\u76EE\u6807 PGA \u603B\u5185\u5B58\u5EFA\u8BAE"},
			{"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", 
                            "\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406"},
			{"DISABLE_AUTO_TUNING", 
                            "\u7981\u7528"},
                        {"ENABLE_AUTO_TUNING", 
                            "\u542F\u7528"},
			{"ALLOCATION", 
                            "\u5206\u914D"},
			{"CURRENT_ALLOCATION", 
                            "\u5F53\u524D\u5206\u914D"},
			{"CURRENT_ALLOCATION_MB", 
                            "\u5F53\u524D\u5206\u914D\u7684\u5927\u5C0F (MB)"},
                        {"CURRENT_SIZE_MB", 
                            "\u5F53\u524D\u5927\u5C0F (MB)"},
                        {"NEW_SIZE_MB", 
                            "\u65B0\u5927\u5C0F (MB)"},
			{"SGA_ALLOCATION_MB", 
                            "\u5927\u5C0F (MB)"}, 
			{"ALLOCATION_HISTORY", 
                            "\u5206\u914D\u5386\u53F2\u8BB0\u5F55"},

			{"ENABLEAUTOMEMORYTARGET",
                            "\u542F\u7528\u81EA\u52A8\u5185\u5B58\u7BA1\u7406"},
			{"AUTOTUNEMEMORYTARGETTEXT", 
                            "\u81EA\u52A8\u5185\u5B58\u7BA1\u7406\u7684\u5185\u5B58\u603B\u5927\u5C0F"},

			{"MEMORYTARGETADVICETITLE", 
                            "\u5185\u5B58\u603B\u5927\u5C0F\u5EFA\u8BAE"},

			{"CURRENTMEMORYTARGET", 
                            "\u5F53\u524D\u7684\u5185\u5B58\u603B\u5927\u5C0F"},

			{"AUTOMATIC_MEMORY_MANAGEMENT", 
                            "\u81EA\u52A8\u5185\u5B58\u7BA1\u7406"},

			{"DISABLE_MEMORY_TARGET_AUTO_TUNING",
                            "\u7981\u7528"},

			{"ENABLE_MEMORY_AUTO_TUNING",
                            "\u542F\u7528"},

			{"MEMORY_TARGET_ALLOCATION_MB", 
                            "\u5927\u5C0F (MB)"}, 

			{"SHAREDPOOL", 
                            "\u5171\u4eab\u6c60"},
			{"BUFFERCACHE", 
                            "\u7f13\u51b2\u533a\u9ad8\u901f\u7f13\u5b58"},
			{"LARGEPOOL", 
                            "\u5927\u578b\u6c60"},
			{"JAVAPOOL", 
                            "Java \u6C60"},
			{"TOTALSGA", 
                            "SGA \u603b\u5BB9\u91CF"},
			{"SGAMAXSIZE", 
                            "SGA \u6700\u5927\u5927\u5C0F"},
			{"SHAREDPOOL_WITH_UNITS", 
                            "\u5171\u4eab\u6c60 ({0})"},
			{"BUFFERCACHE_WITH_UNITS", 
                            "\u7f13\u51b2\u533a\u9ad8\u901f\u7f13\u5b58 ({0})"},
			{"LARGEPOOL_WITH_UNITS", 
                            "\u5927\u578b\u6c60 ({0})"},
			{"JAVAPOOL_WITH_UNITS", 
                            "Java \u6C60 ({0})"},
			{"TOTALSGA_WITH_UNITS", 
                            "SGA \u603B\u5BB9\u91CF ({0})"},
			{"SGAMAXSIZE_WITH_UNITS", 
                            "SGA \u6700\u5927\u5927\u5C0F ({0})"},

			{"AGGREGATEPGATARGET", 
                            "\u603B PGA \u76EE\u6807"},
			{"CURRENTPGAALLOCATED",
                            "\u5F53\u524D\u5206\u914D\u7684 PGA \u5185\u5B58 (KB)"},
			{"MAXIMUMPGAALLOCATED",
                            "\u5206\u914D\u7684\u6700\u5927 PGA \u5185\u5B58 (KB)"},
			{"SINCESTARTUP", 
                            "(\u81EA\u542F\u52A8\u4EE5\u6765)"},
			{"CACHEHITPERCENTAGE", 
                            "\u9AD8\u901F\u7F13\u5B58\u547D\u4E2D\u767E\u5206\u6BD4 (%)"},
			{"MAXCURRENTUSERS", 
                            "\u6700\u5927\u5E76\u884C\u7528\u6237\u6570"},
			{"SORTAREASIZE", 
                            "\u6392\u5E8F\u533A\u57DF\u5927\u5C0F"},
			{"PGAUSEDBYSQL", 
                            "SQL \u5DE5\u4F5C\u533A\u5360\u7528\u7684\u5206\u914D PGA \u767E\u5206\u6BD4 (%)"},
			{"PERCENTAGEOFOPERATIONSIN", 
                            "\u4EE5\u4E0B\u6A21\u5F0F\u7684\u64CD\u4F5C\u767E\u5206\u6BD4"},
			{"OPTIMALMODE",
                            "\u6700\u4F73 (\u5B8C\u5168\u9AD8\u901F\u7F13\u5B58) \u6A21\u5F0F\u767E\u5206\u6BD4 (%)"},
			{"ONEPASSMODE", 
                            "\u4E00\u904D\u6A21\u5F0F\u767E\u5206\u6BD4 (%)"},
			{"MULTIPASSMODE", 
                            "\u591A\u904D\u6A21\u5F0F\u767E\u5206\u6BD4 (%)"},
			{"CHARTSHOULDSHOW", 
                            "\u56FE\u8868\u5E94\u663e\u793A: "},
			{"EXECUTIONPERCENTAGES", 
                            "\u6267\u884C\u767E\u5206\u6BD4"},
			{"NUMBEROFEXECUTION", 
                            "\u6267\u884C\u6B21\u6570"},
			{"SHOWUSAGEDETAILS", 
                            "\u663e\u793a PGA \u76ee\u6807\u7684\u5185\u5b58\u4f7f\u7528\u60c5\u51b5\u8be6\u7ec6\u8d44\u6599:"},
                        {"MANUALMODE", 
                            "\u624B\u52A8\u6A21\u5F0F"},
                        {"AUTOMODE", 
                            "\u542F\u7528\u81EA\u52A8\u6A21\u5F0F"},
			{"TOTAL_SGA_SIZE_MB", 
                            "SGA \u603B\u5927\u5C0F (MB)"},
			{"TOTAL_SGA_SIZE",
                            "SGA \u603B\u5927\u5C0F"},
			{"TOTAL_SGA_USAGE", 
                            "SGA \u603B\u4F7F\u7528\u91CF"},
			{"MANUALLY_SPECIFIED", 
                            "\u624B\u52A8\u6307\u5B9A"},
			{"OTHER",   
                            "\u5176\u4ED6"},
			{"OTHER_MB",
                            "\u5176\u4ED6\u5927\u5C0F (MB)"},
			{"TOTAL_MEMORY_SIZE_MB", 
                            "\u5185\u5B58\u603B\u5927\u5C0F (MB)"},
			{"TOTAL_MEMORY_SIZE",
                            "\u5185\u5B58\u603B\u5927\u5C0F"},
			{"TOTAL_MEMORY_USAGE", 
                            "\u5185\u5B58\u603B\u4F7F\u7528\u91CF"},
			{"MAXMOMORYSIZE", 
                            "\u6700\u5927\u5185\u5b58\u5927\u5c0f"},

                        {"SGA_DESC", 
                            "\u7CFB\u7EDF\u5168\u5C40\u533A (SGA) \u662F\u4E00\u7EC4\u5171\u4EAB\u5185\u5B58"
                          + "\u7ED3\u6784, \u5176\u4E2D\u5305\u542B\u4E00\u4E2A Oracle \u6570\u636E\u5E93\u7684\u6570\u636E\u548C\u63A7\u5236\u4FE1"
                          + "\u606F\u3002\u542F\u52A8 Oracle \u6570\u636E\u5E93\u5B9E\u4F8B\u65F6, \u5C06\u5728\u5185\u5B58\u4E2D\u5206"
                          + "\u914D SGA\u3002"},
                        {"PGA_DESC",
                            "\u7A0B\u5E8F\u5168\u5C40\u533A (PGA) \u662F\u4E00\u4E2A\u5185\u5B58\u7F13\u5B58\u533A, \u5B83\u5305"
                          + "\u542B\u670D\u52A1\u5668\u8FDB\u7A0B\u7684\u6570\u636E\u548C\u63A7\u5236\u4FE1\u606F\u3002\u5F53\u542F\u52A8"
                          + "\u670D\u52A1\u5668\u8FDB\u7A0B\u65F6, Oracle \u5C06\u521B\u5EFA PGA\u3002"},
                        {"SGA_MAX_DESC_MANUAL",
                            "\u201CSGA \u6700\u5927\u5927\u5C0F\u201D\u6307\u5B9A\u6570\u636E\u5E93\u53EF\u4EE5\u5206"
                          + "\u914D\u7684\u6700\u5927\u5185\u5B58\u3002\u5982\u679C\u6307\u5B9A\u4E86\u201CSGA \u6700\u5927\u5927\u5C0F"
                          + "\u201D, \u5219\u4EE5\u540E\u53EF\u4EE5\u52A8\u6001\u66F4\u6539 SGA \u7EC4\u4EF6\u5927\u5C0F (\u63D0\u4F9B"
                          + "\u7684 SGA \u603B\u5927\u5C0F\u4E0D\u80FD\u8D85\u8FC7 SGA \u6700\u5927\u5927\u5C0F)\u3002"},
                        {"SGA_MAX_DESC_AUTO",
                            "\u201CSGA \u6700\u5927\u5927\u5C0F\u201D\u6307\u5B9A\u6570\u636E\u5E93\u53EF\u4EE5\u5206"
                          + "\u914D\u7684\u6700\u5927\u5185\u5B58\u3002\u5982\u679C\u6307\u5B9A\u4E86\u201CSGA \u6700\u5927\u5927\u5C0F"
                          + "\u201D, \u5219\u4EE5\u540E\u53EF\u4EE5\u52A8\u6001\u66F4\u6539\u4E0A\u8FF0 SGA \u603B\u5927\u5C0F (\u63D0"
                          + "\u4F9B\u7684 SGA \u603B\u5927\u5C0F\u4E0D\u80FD\u8D85\u8FC7 SGA \u6700\u5927\u5927\u5C0F)\u3002"},
                        {"SGAAUTOTUNETEXT",
                            "\u542F\u7528\u201C\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406\u201D\u540E, "
                          + "\u6570\u636E\u5E93\u5C06\u81EA\u52A8\u8BBE\u7F6E\u5404 SGA \u7EC4\u4EF6\u4E0A\u5185\u5B58\u7684\u6700\u4F73"
                          + "\u5206\u914D\u65B9\u5F0F\u3002\u5C06\u4E0D\u65F6\u66F4\u6539\u5185\u5B58\u5206\u914D\u4EE5\u9002\u5E94\u5DE5"
                          + "\u4F5C\u91CF\u7684\u53D8\u5316\u3002\u5355\u51FB\u201C\u786E\u5B9A\u201D\u540E, \u5BF9\u6570\u636E\u5E93\u7684"
                          + "\u66F4\u6539\u5C06\u7ACB\u5373\u751F\u6548\u3002"},
                        {"SGAAUTOTUNEDISABLETEXT",
                            "\u5355\u51FB\u201C\u786E\u5B9A\u201D\u540E\u5C06\u7ACB\u5373\u7981\u7528\u201C\u81EA\u52A8\u5171\u4EAB"
                          + "\u5185\u5B58\u7BA1\u7406\u201D\u3002\u60A8\u53EF\u4EE5\u9009\u62E9\u8BBE\u7F6E SGA \u7EC4\u4EF6\u7684\u65B0"
                          + "\u5927\u5C0F\u3002"},
                        {"TIP_CHANGE_TAKES_EFFECT",
                            "\u5355\u51FB\u201C\u786E\u5B9A\u201D\u540E, \u5BF9\u6570\u636E\u5E93\u7684\u66F4\u6539\u5C06\u7ACB\u5373\u751F"
                          + "\u6548\u3002"},

                        {"SGA_RESIZE_CHART_INFO",
                            "\u6B64\u56FE\u8868\u663E\u793A\u4E86 SGA \u7EC4\u4EF6\u7684\u5386\u53F2\u8BB0\u5F55\u3002"},

                        {"MEMORY_TARGET_RESIZE_CHART_INFO",
                            "\u6B64\u56FE\u8868\u663E\u793A\u4E86\u5404\u4E2A\u5185\u5B58\u7EC4\u4EF6\u7684\u5386\u53F2\u8BB0\u5F55\u3002"},

                        {"MEMORY_MAX_TARGET_DESC",
                            "\u201C\u6700\u5927\u5185\u5B58\u5927\u5C0F\u201D\u6307\u5B9A\u6570\u636E\u5E93\u53EF\u4EE5\u5206\u914D\u7684, " +
                            "\u5E76\u4E14\u4E3A\u4E86\u4F7F\u7528\u81EA\u52A8\u5185\u5B58\u7BA1\u7406\u800C\u5FC5"
                          + "\u987B\u8BBE\u7F6E\u7684\u5185\u5B58\u91CF\u3002"},

                        {"MEMORYTARGETAUTOTUNETEXT",
                            "\u542F\u7528\u81EA\u52A8\u5185\u5B58\u7BA1\u7406\u540E, \u6570\u636E\u5E93\u5C06\u4F1A"
                          + "\u81EA\u52A8\u8BBE\u7F6E\u5185\u5B58\u7684\u6700\u4F73\u5206\u914D\u65B9\u5F0F\u3002\u5C06\u4E0D\u65F6\u66F4\u6539"
                          + "\u5185\u5B58\u5206\u914D\u4EE5\u9002\u5E94\u5DE5\u4F5C\u91CF\u7684\u53D8\u5316\u3002"},
                        {"SHOWSQL", 
                            "\u663E\u793A SQL"},       
                        {"REVERT", 
                            "\u8fd8\u539f"},
			{"APPLY", 
                            "\u5e94\u7528"},
                        {"GO", 
                            "\u5f00\u59cb"},
			{"CANCEL", 
                            "\u53d6\u6d88"},
			{"OK", 
                            "\u786e\u5b9a"},
			{"TRYAGAIN", 
                            "\u91cd\u8bd5"},
			{"ENABLEADVISORIES", 
                            "\u542F\u7528\u6307\u5BFC"},
			{"ENABLECACHEADVICE", 
                            "\u542F\u7528\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u5EFA\u8BAE"},
			{"MEMORYUSAGEDETAILS", 
                            "PGA \u5185\u5B58\u4F7F\u7528\u60C5\u51B5\u8BE6\u7EC6\u8D44\u6599"},
			{"SHOWADVICE", 
                            "\u5EFA\u8BAE"},
			{"ENABLEADVICE", 
                            "\u542F\u7528\u5EFA\u8BAE"},
			{"YES", 
                            "\u662F"},
			{"NO", 
                            "\u5426"},

                        {"CONFIRMATION", 
                            "\u786E\u8ba4"},

			{"INPUTERROR", 
                            "\u8f93\u5165\u9519\u8bef"},
			{"INPUTERRORMSG", 
                            "\u8bf7\u66f4\u6b63\u4ee5\u4e0b\u9519\u8bef:"},
			{"SQLERROR", 
                            "SQL \u9519\u8bef"},
                        {"SQLERRORMSG",
                            "\u8bf7\u66f4\u6b63\u4ee5\u4e0b\u9519\u8bef:"},
			{"WARNING", 
                            "\u8b66\u544a"},
			{"RESTARTDBMSG",
                            "\u5df2\u6210\u529f\u8fdb\u884c\u66f4\u6539\u3002\u4f46\u662f, \u5fc5\u987b"
                          + "\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93\u624d\u80fd\u8c03\u7528\u9759\u6001"
                          + "\u53c2\u6570\u3002\u662f\u5426\u8981\u7acb\u5373\u91cd\u65b0\u542f\u52a8\u6570"
                          + "\u636e\u5e93?"},	
			{"UPDATE",
                            "\u66F4\u65B0\u6D88\u606F"},
			{"CHANGEMADEMSG",
                            "\u5DF2\u6210\u529F\u8FDB\u884C\u66F4\u6539\u3002\u53EF\u80FD\u9700\u8981"
                          + "\u4E00\u6BB5\u65F6\u95F4\u66F4\u6539\u624D\u80FD\u751F\u6548\u3002"},
			{"SPFILECHANGEMADEMSG",
                            "\u5DF2\u6210\u529F\u66F4\u6539 SPFILE\u3002"},
			{"NOCHANGEMSG", 
                            "\u6ca1\u6709\u8981\u5e94\u7528\u7684\u66f4\u6539"},
			{"NOTSYSDBAMSG",
                            "\u60A8\u6CA1\u6709\u4F7F\u7528 SYSDBA \u6743\u9650\u767B"
                          + "\u5F55\u3002\u56E0\u6B64\u53EA\u80FD\u7F16\u8F91\u52A8\u6001"
                          + "\u53C2\u6570\u7684\u63A7\u4EF6"},
                        {"SYSOPERERROR", 
                            "SYSOPER \u9519\u8BEF"},
                        {"SYSOPERERRORMSG", 
                            "\u8981\u67e5\u770b\u6216\u7f16\u8f91\u5185\u5b58"
			  + "\u6307\u5bfc, \u60a8\u5fc5\u987b\u4ee5 SYSDBA "
			  + "\u6216\u666e\u901a\u8eab\u4efd\u767b\u5f55\u3002"},

                        {"ERRORMSGNO1", 
                            "\u5FC5\u987B\u662F\u6574\u6570"},
                        {"ERRORMSGNO2", 
                            "\u5FC5\u987B\u662F\u975E\u8D1F\u6574\u6570"},
                        {"ERRORMSGNO101", 
                            "\u5FC5\u987B\u662F\u53CC\u7CBE\u5EA6\u578B"},
                        {"ERRORMSGNO102", 
                            "\u5FC5\u987B\u662F\u975E\u8D1F\u53CC\u7CBE\u5EA6\u578B"},
                        {"ERRORMSGNO111",
                            "\u201C\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406\u201D\u4E0D\u80FD\u4E0E"
                          + "\u8BBE\u7F6E\u4E3A 0 \u7684 SGA \u603B\u5927\u5C0F\u4E00\u8D77\u4F7F\u7528\u3002"
                          + "\u8BF7\u8F93\u5165\u4E00\u4E2A\u6B63\u6570\u3002"},
                        {"ERRORMSGNO112", 
                            "SGA \u603B\u5927\u5C0F\u4E0D\u80FD\u5927\u4E8E SGA "
                          + "\u6700\u5927\u5927\u5C0F\u3002"},
                        {"ERRORMSGNO211",
                            "\u201C\u81EA\u52A8\u5185\u5B58\u7BA1\u7406\u201D\u4E0D\u80FD\u4E0E"
                          + "\u8BBE\u7F6E\u4E3A 0 \u7684\u5185\u5B58\u603B\u5927\u5C0F\u4E00\u8D77\u4F7F\u7528"
                          + "\u3002\u8BF7\u8F93\u5165\u4E00\u4E2A\u6B63\u6570\u3002"},
                        {"ERRORMSGNO212",
                            "\u5185\u5B58\u603B\u5927\u5C0F\u4E0D\u80FD\u5927\u4E8E\u6700"
                          + "\u5927\u5185\u5B58\u5927\u5C0F\u3002"},
                        {"ERRORMSGNO213",
                            "\u6700\u5927\u5185\u5B58\u5927\u5C0F\u4E0D\u80FD\u5C0F"
                          + "\u4E8E\u6700\u5927 SGA \u5927\u5C0F\u3002"},
 
                        { "MAXCONCURRENTUSERMSG",
                            "\u5728\u4efb\u4e00\u7279\u5b9a\u65f6\u523b\u53ef\u540c\u65f6\u8fde\u63a5\u5230\u6570\u636e\u5e93\u7684\u6700"
                          + "\u5927\u7528\u6237\u6570\u91cf\u3002PROCESSES \u521d\u59cb\u5316\u53c2\u6570\u53d6\u51b3\u4e8e\u6700\u5927\u7528"
                          + "\u6237\u6570\u548c\u540e\u53f0\u8fdb\u7a0b\u6570\u3002"},
                        { "SORTAREASIZEMSG",
                            "\u6392\u5E8F\u6240\u4F7F\u7528\u7684\u6700\u5927\u5185\u5B58\u7A7A\u95F4\u3002\u589E\u5927 SORT_AREA_SIZE \u7684\u503C\u53EF\u4EE5\u63D0\u9AD8\u5927\u91CF\u6392"
                          + "\u5E8F\u7684\u6548\u7387\u3002" },
                       { "MANUALTOTALPGAMSG",
                            "\u5728\u9ad8\u5cf0\u8d1f\u8377\u60c5\u51b5\u4e0b, \u6240\u6709\u5e76\u884c\u7528\u6237\u90fd\u5728"
                          + "\u4f7f\u7528\u5206\u914d\u7684\u6700\u5927\u6392\u5e8f\u5927\u5c0f, \u603b\u7684 pga \u5185\u5b58\u6d88\u8017"
                          + "\u5c06\u81f3\u5c11\u662f" },
                        {"AUTO92MEMORYSUMMSG",
                            "PGA \u548c SGA \u7684\u603B\u548C\u5E94\u5C0F\u4E8E\u7CFB\u7EDF\u603B\u5185\u5B58\u51CF\u53BB\u64CD\u4F5C"
                          + "\u7CFB\u7EDF\u548C\u5176\u4ED6\u5E94\u7528\u7A0B\u5E8F\u6240\u9700\u7684\u5185\u5B58\u7A7A\u95F4\u540E\u5269"
                          + "\u4F59\u7684\u5185\u5B58\u7A7A\u95F4\u3002"},
                        {"AUTO9MEMORYSUMMSG",
                            "\u901A\u5E38, \u5E94\u5C06 PGA \u5185\u5B58\u8BBE\u7F6E\u5F97\u8DB3\u591F\u5927\u4EE5\u6D88\u9664\u591A\u904D\u64CD"
                          + "\u4F5C\u5E76\u4F7F\u6700\u4F73\u6A21\u5F0F\u6267\u884C\u6B21\u6570\u6700\u5927\u5316\u3002\u540C\u65F6, PGA "
                          + "\u548C SGA \u7684\u603B\u548C\u5E94\u5C0F\u4E8E\u7CFB\u7EDF\u603B\u5185\u5B58\u51CF\u53BB\u64CD\u4F5C\u7CFB"
                          + "\u7EDF\u548C\u5176\u4ED6\u5E94\u7528\u7A0B\u5E8F\u6240\u9700\u7684\u5185\u5B58\u7A7A\u95F4\u540E\u5269\u4F59"
                          + "\u7684\u5185\u5B58\u7A7A\u95F4\u3002"},
                        {"AUTOMODEMSG",
                            "Oracle \u4F7F\u7528\u6B64\u6A21\u5F0F\u81EA\u52A8\u7BA1\u7406\u6574\u4E2A\u5B9E\u4F8B\u7684 SQL \u5DE5\u4F5C\u533A"
                          + "\u7684\u5927\u5C0F\u3002"},
                        {"SH_PL_AD_UNAVAILABLE",
                            "\u5171\u4EAB\u6C60\u5EFA\u8BAE\u5C1A\u4E0D\u53EF\u7528\u3002"},
                        {"BF_CH_AD_UNAVAILABLE",
                            "\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u5EFA\u8BAE\u5C1A\u4E0D\u53EF\u7528\u3002"},
                        {"PGA_TG_AD_UNAVAILABLE",
                            "\u76EE\u6807 PGA \u603B\u5185\u5B58\u5EFA\u8BAE\u5C1A\u4E0D\u53EF\u7528\u3002"},
                         {"REVERTTITLE",
                                "\u8fd8\u539f\u6d88\u606f"},
                        {"REVERTMSG",
                            "\u5df2\u8fd8\u539f\u6240\u6709\u66f4\u6539\u3002"},
                        {"DATABASEERROR",
                            "\u6570\u636e\u5e93\u9519\u8bef"},
                        {"APPLYSPFILEONLYMSG",
                            "\u53ea\u5bf9 SPFILE \u5e94\u7528\u66f4\u6539\u3002\u5426\u5219\u5c06\u5bf9 "
                          + "SPFILE \u548c\u6b63\u5728\u8fd0\u884c\u7684\u5b9e\u4f8b\u5e94\u7528\u66f4\u6539, "
                          + "\u5bf9\u4e8e\u540e\u8005\u60a8\u9700\u8981\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93\u624d"
                          + "\u80fd\u8c03\u7528\u9759\u6001\u53c2\u6570\u3002"},
                        {"APPLYSPFILEONLYMSG1",
                            "\u53ea\u5bf9 SPFILE \u5e94\u7528\u66f4\u6539"},
                        {"SGA_HINT_TEXT",
                            "\u5bf9 SPFILE \u548c\u6b63\u5728\u8fd0\u884c\u7684\u5b9e\u4f8b\u5e94\u7528\u66f4"
                          + "\u6539, \u5bf9\u4e8e\u540e\u8005\u60a8\u9700\u8981\u91cd\u65b0\u542f\u52a8\u6570"
                          + "\u636e\u5e93\u624d\u80fd\u8c03\u7528\u9759\u6001\u53c2\u6570\u3002"},
                         {"STATICPARAMTOKEN",
                            "*"},
                         {"STATICPARAMMSG",
                            "* \u8868\u793a\u5982\u679c\u66F4\u6539\u4E86\u63A7\u4EF6, \u5219\u5FC5\u987B\u91CD"
                          + "\u65B0\u542F\u52A8\u6570\u636E\u5E93\u624D\u80FD\u8C03\u7528\u3002"},
                         {"NOSQLCHANGE",
                            "\u6CA1\u6709\u66F4\u6539\u6216\u4F7F\u7528 SQL \u65E0\u6CD5\u5E94\u7528\u6240\u505A\u7684\u66F4\u6539"
                          + "\u3002"},
                         {"SGA_AUTO_TUNE_ENABLE_SUCCESS",
                            "\u5DF2\u6210\u529F\u542F\u7528\u201C\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406\u201D"
                          + "\u3002\u5C06\u7531\u6570\u636E\u5E93\u81EA\u52A8\u8C03\u6574 SGA \u7EC4\u4EF6\u5927\u5C0F, "
                          + "\u4EE5\u5B9E\u73B0\u5185\u5B58\u7684\u6700\u4F73\u5206\u914D\u65B9\u5F0F\u3002\u5C06\u4E0D\u65F6"
                          + "\u66F4\u6539\u5185\u5B58\u5206\u914D\u4EE5\u9002\u5E94\u5DE5\u4F5C\u91CF\u7684\u53D8\u5316\u3002" },
                         {"SGA_AUTO_TUNE_DISABLE_SUCCESS",
                          "\u5DF2\u6210\u529F\u7981\u7528\u201C\u81EA\u52A8\u5171\u4EAB\u5185\u5B58\u7BA1\u7406\u201D\u3002"
                          + "SGA \u7EC4\u4EF6\u5927\u5C0F\u5C06\u4E3A\u56FA\u5B9A\u503C (\u5373\u4E0B\u9762"
                          + "\u6307\u5B9A\u7684\u5927\u5C0F)\u3002"},
                         {"MEMORY_TARGET_AUTO_TUNE_ENABLE_SUCCESS",
                          "\u81ea\u52a8\u5185\u5b58\u7ba1\u7406\u5df2\u6210\u529f\u542f\u7528\u3002\u5185\u5b58"
                        + "\u5927\u5c0f\u5c06\u7531\u6570\u636e\u5e93\u81ea\u52a8\u8c03\u6574, \u4ee5\u5b9e\u73b0"
                        + "\u5185\u5b58\u7684\u6700\u4f73\u5206\u914d\u3002\u5c06\u4e0d\u65f6\u66f4\u6539\u5185\u5b58"
                        + "\u5206\u914d\u4ee5\u9002\u5e94\u5de5\u4f5c\u91cf\u7684\u53d8\u5316\u3002" },
                        {"MEMORY_TARGET_AUTO_TUNE_DISABLE_SUCCESS",
                          "\u81ea\u52A8\u5185\u5B58\u7BA1\u7406\u5DF2\u6210\u529F\u7981\u7528\u3002" },
                         {"PGA_ADVICE_CHART_TITLE",
                            "\u76ee\u6807 PGA \u603b\u5185\u5b58\u5efa\u8bae" },
                         {"PGA_ADVICE_XAXIS_TITLE",
                            "PGA \u76ee\u6807 (MB)"
                          },                 
                         {"PGA_ADVICE_YAXIS_TITLE",
                            "\u9AD8\u901F\u7F13\u5B58\u547D\u4E2D\u767E\u5206\u6BD4"
                          },
                         {"PGA_ADVICE_CURVE_LEGEND",
                            "\u9AD8\u901F\u7F13\u5B58\u547D\u4E2D\u7387\u4E0E PGA"
                          + " \u76EE\u6807\u7684\u5DEE\u5F02"
                          },
                         {"PGA_ADVICE_HIGHLTPT_LEGEND",
                            "\u5F53\u524D PGA \u76EE\u6807"
                          },
                         {"PGA_ADVICE_OVERFLOW_RANGE",
                            "\u6ea2\u51fa\u8303\u56f4"
                          },                                                              
                         {"CACHEADVICE_CHART_TITLE",
                            "\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F\u5EFA\u8BAE"
                          },
                         {"CACHEADVICE_XAXIS_TITLE",
                            "\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F (MB)"
                          },
                         {"CACHEADVICE_YAXIS_TITLE",
                            "\u7269\u7406\u8BFB\u53D6\u6570\u7684\u76F8\u5BF9\u53D8\u5316"
                          },
                         {"CACHEADVICE_CURVE_LEGEND",
                            "\u5404\u79CD\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F\u7684\u7269\u7406\u8BFB\u53D6"
                          + "\u6570\u7684\u53D8\u5316"
                          },
                         {"CACHEADVICE_HIGHLTPT_LEGEND",
                            "\u5F53\u524D\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F"
                          },
                         {"CACHEADVICE_TOOLTIP_UNCHANGED",
                            "\u5982\u679C\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F\u8BBE\u7F6E\u4E3A "
                          + "{0}MB, \u5219\u7269\u7406\u8BFB\u53D6\u6570\u4FDD\u6301\u4E0D\u53D8"
                          },
                         {"CACHEADVICE_TOOLTIP_INCREASE",
                            "\u5982\u679C\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F\u8BBE\u7F6E\u4E3A "
                          + "{0}MB, \u5219\u7269\u7406\u8BFB\u53D6\u6570\u5C06\u589E\u957F {1}%"
                          },
                         {"CACHEADVICE_TOOLTIP_DECREASE",
                            "\u5982\u679C\u9AD8\u901F\u7F13\u5B58\u5927\u5C0F\u8BBE\u7F6E\u4E3A "
                          + "{0}MB, \u5219\u7269\u7406\u8BFB\u53D6\u6570\u5C06\u964D\u4F4E {1}%"
                          },
                         {"MTTRADVICE_CHART_TITLE",
                            "MTTR \u5EFA\u8BAE"
                          },
                         {"MTTRADVICE_XAXIS_TITLE",
                            "\u76EE\u6807\u6062\u590D\u5E73\u5747\u65F6\u95F4 (\u79D2)"
                          },
                         {"MTTRADVICE_YAXIS_TITLE",
                            "I/O \u603B\u6570\u7684\u76F8\u5BF9\u53D8\u5316"
                          },
                         {"MTTRADVICE_CURVE_LEGEND",
                            "\u4E0D\u540C MTTR \u503C\u7684 I/O \u603B\u6570\u53D8\u5316"
                          },
                         {"MTTRADVICE_HIGHLTPT_LEGEND",
                            "\u5F53\u524D MTTR \u8BBE\u7F6E"
                          },
                         {"PGA_CHART_TITLE",
                            "PGA \u5185\u5b58\u4f7f\u7528\u60c5\u51b5\u8be6\u7ec6\u8d44\u6599"
                          },
                         {"PGA_XAXIS_TITLE",
                            "\u5de5\u4f5c\u533a\u5927\u5c0f"
                          },
                         {"PGA_YAXIS_TITLE",
                            "\u6267\u884c\u6570"
                          },
                         {"PGA_LEGEND_OPTIMAL",
                            "\u6700\u4F73\u6267\u884C\u6570"
                          },
                         {"PGA_LEGEND_ONEPASS",
                            "\u4E00\u904D\u6267\u884C\u6570"
                          },
                         {"PGA_LEGEND_MULTIPASS",
                            "\u591A\u904D\u6267\u884C\u6570"
                          },
                         {"SHAREDPOOL_ADVICE_CHART_TITLE",
                            "\u5171\u4eab\u6c60\u5927\u5c0f\u5efa\u8bae"
                          },
                         {"SHAREDPOOL_ADVICE_XAXIS_TITLE",
                            "\u5171\u4eab\u6c60\u5927\u5c0f (MB)"
                          },
                         {"SHAREDPOOL_ADVICE_YAXIS_TITLE",
                            "\u8282\u7701\u7684\u8bed\u6cd5\u5206\u6790\u65f6\u95f4\u7684\u76f8\u5bf9\u53d8\u5316"
                          },
                         {"SHAREDPOOL_ADVICE_CURVE_LEGEND",
                            "\u4E0D\u540C\u5927\u5C0F\u7684\u5171\u4EAB\u6C60"
                          + "\u8282\u7701\u7684\u8BED\u6CD5\u5206\u6790\u5360\u7528"
                          + "\u65F6\u95F4\u7684\u53D8\u5316"
                          },
                         {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND",
                            "\u5F53\u524D\u5171\u4EAB\u6C60\u5927\u5C0F"
                          },
                         {"ADVICETIP", 
                            "\u60A8\u53EF\u4EE5\u5355\u51FB\u56FE\u5F62\u4E2D\u7684\u66F2\u7EBF\u4EE5\u8BBE\u7F6E"
                          + "\u65B0\u503C\u3002"},
                         { "SGAADVICETIP",
                            "\u60A8\u53EF\u4EE5\u5355\u51FB\u56FE\u5F62\u4E2D\u7684\u66F2\u7EBF\u4EE5\u8BBE"
                          + "\u7F6E\u65B0\u503C\u3002SGA \u603B\u5927\u5C0F\u4E0D\u80FD\u5927\u4E8E SGA"
                          + " \u6700\u5927\u5927\u5C0F\u3002\u9996\u5148\u4FEE\u6539 SGA \u6700\u5927"
                          + "\u5927\u5C0F (\u4ECE\u7236\u9875), \u7136\u540E\u9009\u62E9 SGA \u503C"
                          + " (\u6700\u5927\u4E3A SGA \u6700\u5927\u5927\u5C0F)\u3002" },
                         {"SGADETAILS",
                            "SGA \u4f7f\u7528\u60c5\u51b5"
			  },
                         {"SGA_CHART_TITLE",
                            "SGA \u5F53\u524D\u4F7F\u7528\u60C5\u51B5"
                          },
                         {"Megabytes",
                            "MB"
                          },
                         {"SGA_COMPONENT",
                            "SGA \u7EC4\u4EF6"
                          },
                         {"SGA_COMPONENT_TABLE_SUMMARY",
                            "SGA \u7EC4\u4EF6\u8868"
                          },
                         {"DEFAULT_POOL",
                            "\u9ED8\u8BA4\u6C60"
                          },
                         {"USED",
                            "\u5DF2\u7528"
                          },
                         {"FREE_MEMORY",
                            "\u7A7A\u95F2\u5185\u5B58"
                          },
                         {"SHARED_POOL_CURRENT_USAGE",
                            "\u5171\u4EAB\u6C60\u5F53\u524D\u4F7F\u7528\u60C5\u51B5"
                          },
                         {"SHARED_POOL_COMPONENT",
                            "\u5171\u4EAB\u6C60\u7EC4\u4EF6"
                          },
                         {"SIZE",
                            "\u5927\u5C0F"
                          },
                         {"BUFFER_CACHE_USAGE",
                            "\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u4F7F\u7528\u60C5\u51B5"
                          },
                         {"BUFFER_CACHE_COMPONENT",
                            "\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u7EC4\u4EF6"
                          },
                         {"BUFFER_CACHE",
                            "\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58"
                          },
                         {"JAVA_POOL",
                            "java \u6C60"
                          },
                         {"LARGE_POOL",
                            "\u5927\u578B\u6C60"
                          },
                         {"SHARED_POOL",
                            "\u5171\u4EAB\u6C60"
                          },
                         {"LIBRARY_CACHE",
                            "\u5E93\u9AD8\u901F\u7F13\u5B58"
                          },
                         {"SQL_AREA",
                            "sql \u533A\u57DF"
                          },
                         {"FREE",
                            "\u7A7A\u95F2"
                          },
                         {"DICTIONARY_CACHE",
                            "\u5B57\u5178\u9AD8\u901F\u7F13\u5B58"
                          },
                         {"DB_CACHE_SIZE",
                             "db_cache_size"
                          },
                         {"DB_KEEP_CACHE_SIZE",
                             "db_keep_cache_size"
                          },
                         {"DB_RECYCLE_CACHE_SIZE",
                             "db_recycle_cache_size"
                          },
                         {"DB_2K_CACHE_SIZE",
                             "db_2k_cache_size"
                          },
                         {"DB_4K_CACHE_SIZE",
                             "db_4k_cache_size"
                          },
                         {"DB_8K_CACHE_SIZE",
                             "db_8k_cache_size"
                          },
                         {"DB_16K_CACHE_SIZE",
                             "db_16k_cache_size"
                          },
                         {"DB_32K_CACHE_SIZE",
                             "db_32k_cache_size"
                          },
                         {"DEFAULT_BLOCK_SIZE",
                            "\u9ED8\u8BA4\u5757\u5927\u5C0F (\u5B57\u8282)"
                          },
                         {"SGA_ADVICE_CHART_TITLE",
                            "SGA \u5927\u5C0F\u5EFA\u8BAE"
                          },
                         {"SGA_ADVICE_CHART_Y_AXIS",
                            "\u6570\u636E\u5E93\u65F6\u95F4\u7684\u6539\u5584\u767E\u5206\u6BD4"
                          },
                         {"SGA_ADVICE_CURVE_LEGEND",
                            "\u4E0D\u540C\u5927\u5C0F\u7684 SGA "
                          + "\u7684\u6570\u636E\u5E93\u65F6\u95F4\u7684\u6539"
                          + "\u5584\u767E\u5206\u6BD4"},
                         {"SGA_ADVICE_HIGHLTPT_LEGEND",
                            "\u5F53\u524D SGA \u5927\u5C0F"},
                         {"MAX_SGA_SIZE_LEGEND",
                            "SGA \u6700\u5927\u5927\u5C0F"
			 },
                         {"MEMORY_TARGE_ADVICE_CHART_Y_AXIS",
                            "\u6570\u636E\u5E93\u65F6\u95F4\u7684\u6539\u5584\u767E\u5206\u6BD4"
                          },
                         {"MEMORY_TARGE_ADVICE_CURVE_LEGEND",
                            "\u4E0D\u540C\u5927\u5C0F\u7684\u5185\u5B58\u603B\u91CF"
                          + "\u7684\u6570\u636E\u5E93\u65F6\u95F4\u7684\u6539\u5584\u767E\u5206\u6BD4"
                          },
                         {"MEMORY_TARGE_ADVICE_HIGHLTPT_LEGEND",
                            "\u5F53\u524D\u7684\u5185\u5B58\u603B\u5927\u5C0F"
                          },
                         {"MEMORY_MAX_TARGE_LEGEND",
                            "\u6700\u5927\u5185\u5b58\u5927\u5c0f"
			  },
                         {"MEMORYTARGETADVICETIP",
                            "\u53EF\u4EE5\u5355\u51FB\u56FE\u5F62\u4E2D\u7684\u66F2\u7EBF\u4EE5"
                          + "\u8BBE\u7F6E\u65B0\u503C\u3002\u5185\u5B58\u603B\u5927\u5C0F\u4E0D"
                          + "\u80FD\u5927\u4E8E\u6700\u5927\u5185\u5B58\u5927\u5C0F\u3002\u9996"
                          + "\u5148\u4FEE\u6539\u6700\u5927\u5185\u5B58\u5927\u5C0F (\u5728\u7236"
                          + "\u9875\u4E2D), \u7136\u540E\u9009\u62E9\u5185\u5B58\u603B\u5927\u5C0F"
                          + "\u7684\u503C (\u6700\u5927\u4E3A\u6700\u5927\u5185\u5B58\u5927\u5C0F)\u3002"},
			 {"SHAREDPOOL_UNIT", 
                            "\u5171\u4eab\u6c60\u5355\u5143"
                          },
			 {"BUFFERCACHE_UNIT", 
                            "\u7f13\u51b2\u533a\u9ad8\u901f\u7f13\u5b58\u5355\u5143"
                          },
			 {"LARGEPOOL_UNIT", 
                            "\u5927\u578b\u6c60\u5355\u5143"
                          },
			 {"JAVAPOOL_UNIT", 
                            "Java \u6C60\u5355\u5143"
                          },
			 {"TOTAL_SGA_SIZE_UNIT", 
                            "SGA \u603B\u5927\u5C0F\u5355\u4F4D"
                          },
                         {"MAX_SGA_HINT",
                            "\u5FC5\u987B\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93"
                          + "\u624D\u80FD\u4F7F\u5BF9\u8BE5\u503C\u7684\u4EFB\u4F55"
                          + "\u66F4\u6539\u751F\u6548\u3002"
                          },
                         {"PAGE_REFRESHED_TIME",
                            "\u9875\u5237\u65B0"
                          },
                         {"REFRESH",
                            "\u5237\u65B0"
                          },
                         {"CALCULATE",
                            "\u8BA1\u7B97"
                          },
                         {"GROUP_OPR_STATIC_PARAM",
                            "\u65E0\u6CD5\u5C06\u7EC4\u64CD\u4F5C\u5E94\u7528\u4E8E"
                          + "\u975E\u52A8\u6001\u53C2\u6570"},
                         {"MEMORY_TARGE_ADVICE_CHART_TITLE",
                            "\u5185\u5B58\u5927\u5C0F\u5EFA\u8BAE"
                          },
                         {"MAX_MEMORY_SIZE_HINT",
                            "\u5FC5\u987B\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93"
                          + "\u624D\u80FD\u4F7F\u5BF9\u8BE5\u503C\u7684\u4EFB\u4F55"
                          + "\u66F4\u6539\u751F\u6548\u3002"
                          },
                         {"TOTAL_MEMORY_SIZE_UNIT",
                            "\u5185\u5B58\u603B\u5927\u5C0F\u5355\u5143"
                          },
                         {"CURRENT_MEMORY_USAGE",
                            "\u5F53\u524D\u5185\u5B58\u4F7F\u7528\u60C5\u51B5 (PGA+SGA)"
                          },
                         {"ENABLE_AUTO_MEMORY_PAGE_MAX_MEMORY_SIZE_HINT",
                            "\u66F4\u6539\u6700\u5927\u5185\u5B58\u5927\u5C0F\u540E\u9700\u8981\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u3002"
                         },
			 {"TIME",
                            "\u65F6\u95F4"
                          }
               };


}
