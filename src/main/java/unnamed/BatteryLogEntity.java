/*
 * Holds one battery log record as public mutable fields. A no-arg constructor comes from Lombok,
 * and two constructors fill smaller or larger subsets of the fields.
 */
package unnamed;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public final class BatteryLogEntity {
    /**
     * No constructor sets id, so it stays 0 until assigned.
     */
    public long id;

    public boolean front;
    public long time;
    public String type;
    public boolean status;
    public String scene;
    public long accumulation;
    public String source;
    public long versionId;
    public String processName;
    public boolean mainProcess;
    public String startUuid;

    private boolean deleteFlag;

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes, so a null value prints as 'null' inside the
        // quotes.
        return "BatteryLogEntity{id=" + id + ", front=" + front + ", time=" + time + ", type='" + type
                + "', status=" + status + ", scene='" + scene + "', accumulation=" + accumulation + ", source='" + source
                + "', versionId=" + versionId + ", processName='" + processName + "', mainProcess=" + mainProcess
                + ", startUuid='" + startUuid + "', deleteFlag=" + deleteFlag + "}";
    }

    /**
     * Short form: status, scene, source and every field not listed keep Java defaults of false,
     * null or 0.
     */
    public BatteryLogEntity(boolean front, long time, String type, long accumulation) {
        this.front = front;
        this.time = time;
        this.type = type;
        this.accumulation = accumulation;
    }

    public BatteryLogEntity(boolean front, long time, String type, boolean status, String scene, long accumulation, String source) {
        this.front = front;
        this.time = time;
        this.type = type;
        this.status = status;
        this.scene = scene;
        this.accumulation = accumulation;
        this.source = source;
    }

}
