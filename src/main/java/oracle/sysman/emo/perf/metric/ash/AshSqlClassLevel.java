/*
 * Promotes SQL event rows to AshSqlClassData, grouping them by the key each AshSqlEventData builds
 * for itself.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlClassLevel extends AshClassLevel {

  public AshSqlClassLevel() {
  }

  public Object getKey(AshData ashData) {
    return ((AshSqlEventData)ashData).getKey();
  }

  public AshData createRow(AshData ashData) {
    AshSqlEventData eData = (AshSqlEventData)ashData;

    return new AshSqlClassData(eData);
  }
}
