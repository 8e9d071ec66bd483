/**
 * Maps '/controller/action/id' paths to actions, and the root path to the dashboard's index.
 */
class UrlMappings {
    static mappings = {
        "/$controller/$action?/$id?"()
        "/"(controller: 'dashboard', action: 'index')
    }
}
