import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The game's progress in the phone's record store. The fields set with setFileName are written as
 * one record: the field count, then each field as a UTF string.
 */
public class saveGamedb {

    static final String storeName = "HungryPanda";
    private RecordStore rs = null;
    private String[] fields = new String[0];

    /**
     * Opens the game's store, creating it when there is none.
     */
    public saveGamedb() {
        try {
            rs = RecordStore.openRecordStore(storeName, true);
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    public int getNumRecords() {
        try {
            return rs.getNumRecords();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Deletes every record, leaving the store empty.
     */
    public void deletedb() {
        try {
            RecordEnumeration re = rs.enumerateRecords(null, null, false);
            while (re.hasNextElement()) {
                rs.deleteRecord(re.nextRecordId());
            }
            re.destroy();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    public void setFileName(String[] data) {
        fields = data;
    }

    public String[] getFileName() {
        return fields;
    }

    public void writeRecord() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            dos.writeInt(fields.length);
            for (int i = 0; i < fields.length; i++) {
                dos.writeUTF(fields[i]);
            }
            dos.flush();
            byte[] record = bos.toByteArray();
            rs.addRecord(record, 0, record.length);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the records in turn; the fields of the last one read are kept.
     */
    public void readAllRecords() {
        try {
            RecordEnumeration re = rs.enumerateRecords(null, null, false);
            while (re.hasNextElement()) {
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(re.nextRecord()));
                String[] data = new String[dis.readInt()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = dis.readUTF();
                }
                fields = data;
            }
            re.destroy();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
}
