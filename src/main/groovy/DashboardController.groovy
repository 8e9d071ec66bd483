/*
 * Serves the dashboard page and one HTML fragment per panel. Each panel action's name is a key of
 * FIELDS and CHARTS, which panel() looks up through actionName, so adding a panel takes a FIELDS
 * entry, an action of the same name and, for a chart, a CHARTS entry. FIELDS is a Groovy map
 * literal and so keeps its written order, which the test expects the page's panels to follow.
 */
import grails.web.Action
import groovy.json.JsonOutput

class DashboardController {
    /** The field of the records that each panel counts (none: the total), in the page's order. */
    static final FIELDS = [
            recordsPanel: null,
            datasetsPanel: 'data_resource',
            basisRecordsPanel: 'basis_of_record',
            collectionPanel: 'collection',
            dateRecordsPanel: 'year',
            nslPanel: 'taxon_rank',
            spatialPanel: 'country',
            statePanel: 'state',
            identifyLifePanel: 'family',
            mostRecordedSpeciesPanel: 'species',
            typeSpecimensPanel: 'type_status',
            barcodeOfLifePanel: 'genus',
            bhlPanel: 'order',
            volunteerPortalPanel: 'recorded_by',
            conservationStatusPanel: 'conservation_status',
            recordsByDataProviderPanel: 'data_provider',
            recordsByInstitutionPanel: 'institution',
            recordsByLifeFormPanel: 'life_form',
            recordsAndSpeciesByDecadePanel: 'decade',
            occurrenceTreePanel: 'kingdom',
            downloadsByReasonPanel: 'download_reason',
            speciesImagesPanel: 'multimedia']
    /** The elements of the panels that the page's chart calls fill. */
    static final CHARTS = [statePanel: 'stateAndTerritoryRecords', collectionPanel: 'collectionsByCategory',
            recordsAndSpeciesByDecadePanel: 'recordsAndSpeciesByDecade']

    def dashboardService

    @Action
    def index() {
        // JsonOutput writes the keys in FIELDS order, and recordsPanel's missing field comes out
        // as null.
        [panelInfo: JsonOutput.toJson(FIELDS)]
    }

    private panel() {
        // The heading comes from the action name: 'recordsAndSpeciesByDecadePanel' loses 'Panel',
        // each capital turns into a space and its lower case, giving 'records and species by
        // decade', then 'Records and species by decade'; 'statePanel' gives 'State'.
        def title = (actionName - 'Panel').replaceAll(/[A-Z]/) { ' ' + it.toLowerCase() }.capitalize()
        // When the records service cannot be read, facet gives an empty map, so the model holds
        // only title and chart; panels missing from CHARTS get a null chart.
        render template: 'panel', model: [title: title, chart: CHARTS[actionName]] + dashboardService.facet(FIELDS[actionName])
    }

    /**
     * Each action only calls panel(), which works from actionName, so its name must match a FIELDS
     * key.
     */
    @Action def recordsPanel() { panel() }
    @Action def datasetsPanel() { panel() }
    @Action def basisRecordsPanel() { panel() }
    @Action def collectionPanel() { panel() }
    @Action def dateRecordsPanel() { panel() }
    @Action def nslPanel() { panel() }
    @Action def spatialPanel() { panel() }
    @Action def statePanel() { panel() }
    @Action def identifyLifePanel() { panel() }
    @Action def mostRecordedSpeciesPanel() { panel() }
    @Action def typeSpecimensPanel() { panel() }
    @Action def barcodeOfLifePanel() { panel() }
    @Action def bhlPanel() { panel() }
    @Action def volunteerPortalPanel() { panel() }
    @Action def conservationStatusPanel() { panel() }
    @Action def recordsByDataProviderPanel() { panel() }
    @Action def recordsByInstitutionPanel() { panel() }
    @Action def recordsByLifeFormPanel() { panel() }
    @Action def recordsAndSpeciesByDecadePanel() { panel() }
    @Action def occurrenceTreePanel() { panel() }
    @Action def downloadsByReasonPanel() { panel() }
    @Action def speciesImagesPanel() { panel() }
}
