package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface ReportService {

    boolean isAllowed(String tenantName);

    DataReportResult report(DataReportRequest dataReportRequest) throws InterruptedException;
}
