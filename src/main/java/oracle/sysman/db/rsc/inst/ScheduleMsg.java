/*
 * Supplies the English display text for a job-scheduling form: start options, repeat frequency and
 * interval units, repeat-until settings, time zone and agent search-and-select dialogs, and
 * calendar-expression previews. The standard resource-bundle machinery calls getContents and
 * builds its key lookup from the key/value rows in the static table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Found through ResourceBundle.getBundle by its fully qualified name; a lookup for a key absent
 * from the table and from any parent bundle throws MissingResourceException.
 */
public class ScheduleMsg extends ListResourceBundle
{
  /**
   * Hands back the shared static array, not a copy; ListResourceBundle reads it once, on the first
   * lookup, into its own map, so changes made to the array after that are not seen.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and every key is a non-null String, as ListResourceBundle
   * requires. Different keys may share the same text: START_DATE, REPEAT_UNTIL_DATE and DATE_COL
   * all give "Date" yet stay separate lookups. If a key appeared twice, the later row would win.
   */
  static final Object[][] contents =
  {
      { "IMMEDIATELY", "Immediately" },
      { "LATER",       "Later" },
      { "START_HEADER","Start" },
      { "START_DATE",  "Date" },
      { "START_TIME",  "Time" },
      { "AM_LABEL",    "AM" },
      { "PM_LABEL",    "PM" },
      { "TIME_ZONE",   "Time Zone" },

      { "REPEAT_HEADER","Repeat" },
      { "ONE_TIME_ONLY","One Time Only" },
      { "INTERVAL",    "Interval" },
      { "FREQUENCY",   "Frequency" },
      { "SECONDS",     "seconds" },
      { "MINUTES",     "minutes" },
      { "HOURS",       "hours" },
      { "DAYS",        "days" },
      { "WEEKS",       "weeks" },
      { "MONTHS",      "months" },
      { "YEARS",       "years" },

      { "REPEAT_UNTIL_HEADER", "Repeat Until" },
      { "INDEFINITE_LABEL",    "Indefinite" },
      { "CUSTOM_LABEL",        "Custom" },
      { "REPEAT_UNTIL_DATE",   "Date" },
      { "REPEAT_UNTIL_TIME",   "Time" },
      { "DATE_INPUT_TIP",       "(example: Dec-12-2002)" },
      { "END_TIME_IGNORE_TIP", "(Ignored except when repeating by minutes or hours.)" },
      { "END_TIMEZONE_DESC",   "Same as the start timezone" },

      { "BY_SECONDS", "By Seconds" },
      { "BY_MONTHS",  "By Months"},
      { "BY_YEARS",  "By Years"},
      { "INTERVAL_SECONDS", "Interval (Seconds)" },
      { "INTERVAL_MINUTES", "Interval (Minutes)" },
      { "INTERVAL_HOURS",   "Interval (Hours)" },
      { "INTERVAL_DAYS",    "Interval (Days)" },
      { "INTERVAL_WEEKS",   "Interval (Weeks)" },
      { "INTERVAL_MONTHS",  "Interval (Months)" },
      { "INTERVAL_YEARS",   "Interval (Years)" },
      {"AVAIL_START" , "Available to Start"}, 
      {"NOT_AVAIL_AFTER" , "Not Available After"}, 

     {"REPEAT_TIME", "Repeat Time"},
     {"HOUR", "Hour"},
     {"MINUTE", "Minute"},
     {"SECOND", "Second"},
        {"DB_TIME_ZONE", "Database Time Zone"},
        {"CHANGE_TIMEZONE", "Change Time Zone"},
        {"SELECT_TIME_ZONE", "Search and Select: Scheduler Time Zone"},
        {"SEARCH_TIME_ZONE", "Search for Time Zone"},
        {"SEL_TIME_ZONE_REG", "Select a region-based time zone (repeating jobs will follow daylight savings adjustments)"},
        {"SEL_TIME_ZONE_OFF", "Select a fixed time zone (repeating jobs will not follow daylight savings adjustments)"},
        {"SEARCH_HINT", "By default, the search returns all matches beginning with the string you entered. To run an exact or case-sensitive match, double quote the search string. You can use the wildcard symbol (%) in a double quoted string."},
        {"CAL_EXPRESSION", "Calendar Expression"},
        {"NEXT_FIVE_DATES", "Next 5 Scheduled Dates"},
        {"REFRESH", "Refresh"},
        {"DATE_COL", "Date"},
        {"NO_SCHED_DATES", "No dates scheduled"},
    {"SEARCH_SEL_AGENT", "Search and Select: Agent"},
    {"NO_AGENT_FOUND", "No agent found"},
    {"SEARCH_AGENT", "Search for Agent"}
  };
}
