// Service base addresses; the records service's port comes from 'biocache.port', default 8090.
collectory.baseURL = 'http://localhost:8091/collectory'
biocache.baseURL = "http://localhost:${System.getProperty('biocache.port', '8090')}"
bie.baseURL = 'http://localhost:8092/bie'
