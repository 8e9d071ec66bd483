import org.codehaus.groovy.grails.web.pages.GroovyPageMetaInfo
import org.junit.Test

class PageResourcesTest {
    @Test
    void pageReadsItsHtmlPartsAndIsMappedToItsView() {
        Class page = Class.forName('gsp_dashboard_dashboardindex_gsp')
        String[] parts = new GroovyPageMetaInfo(page).htmlParts
        assert parts.length == 20
        assert parts[3] == 'Dashboard'
        assert parts[14].startsWith('var panelInfo')
        Properties views = new Properties()
        views.load(getClass().getResourceAsStream('/gsp/views.properties'))
        assert views[page.newInstance().getGroovyPageFileName()] == page.name
    }
}
