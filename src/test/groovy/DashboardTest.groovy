import grails.util.Holders
import org.junit.BeforeClass
import org.junit.Test

class DashboardTest {
    @BeforeClass
    static void start() {
        // Both settings must be in place before either server starts, because each reads its port
        // at start and Config builds the records address from 'biocache.port'.
        System.setProperty('port', '18080')
        System.setProperty('biocache.port', '18090')
        RecordsStandIn.main()
        Main.main()
    }

    static String get(String path) { new URL("http://localhost:18080$path").text }

    @Test
    void pageShowsPanelsWithCountsInLayout() {
        def page = get('/')
        assert page =~ /<head>\s*<title>Dashboard<\/title>/
        assert page.contains('biocacheUrl: "http://localhost:18090",\n        bieUrl: "http://localhost:8092/bie",\n        contextPath: ""')
        def titles = page.findAll(/<h2>(.*)<\/h2>/) { it[1] }
        // The 22 titles match the 22 FIELDS keys; index 7 is statePanel and index 21 is
        // speciesImagesPanel, in FIELDS order.
        assert titles.size() == 22 && titles[7] == 'State' && titles[21] == 'Species images'
        assert page.contains('<h2>Records</h2>\n    <p>12 records</p>')
        assert page.contains('<div id="stateAndTerritoryRecords"><table><tr><td>NSW</td><td>7</td>')
        assert page.contains('<td>Acacia dealbata</td><td>4</td>')
        assert page.contains("jQuery('#collectionsByCategory').load('/charts/collections')")
    }

    @Test
    void chartsCountRecords() {
        assert get('/charts/stateAndTerritoryRecords').contains('<td>QLD</td><td>2</td>')
        assert get('/charts/collections').contains('<td>Plants</td><td>2</td>')
        assert get('/charts/recordsAndSpeciesByDecade').contains('<td>1980</td><td>3</td>')
    }

    @Test
    void panelSaysFiguresNotAvailableWhenServiceIsDown() {
        Holders.config.biocache.baseURL = 'http://localhost:1'
        try {
            assert get('/dashboard/statePanel').contains('Figures not available')
        } finally {
            Holders.config.biocache.baseURL = 'http://localhost:18090'
        }
    }
}
